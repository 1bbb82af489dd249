package com.torvato.biusta.api.versioncheck;

/**
 * The app's current version, as a name ("2.0.23") and as a code (23).
 */
public class VersionCheckResponseData {

    private String version;
    private int versionCode;

    public String getVersion() {
        return version;
    }

    public int getVersionCode() {
        return versionCode;
    }
}
