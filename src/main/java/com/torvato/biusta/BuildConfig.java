package com.torvato.biusta;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.torvato.biusta";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 23;
  public static final String VERSION_NAME = "2.0.23";
  public static final String BASE_URL = "https://enduser.service.example/api/";
  public static final String PRIVACY = "https://service.example/#/privacy";
  public static final String FAQ = "https://service.example/#/webview-help";
  public static final String KVKK = "https://service.example/#/kvkk";
  public static final String USER_AGGREMENT = "https://www.service.example/#/user-agreement";
}
