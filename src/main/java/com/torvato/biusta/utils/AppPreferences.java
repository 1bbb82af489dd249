/*
 * Stores and reads the token, user details, job counts, a skipped version string and several
 * boolean flags in one private SharedPreferences file. Every method is static and takes a Context.
 * Each one opens the file by its fixed name, then either reads one key with a default or writes
 * one key through an editor committed with apply(). Callers share state only through that file, so
 * a value written by a setter is seen by the matching getter in the same process right after
 * apply() returns. Getters never return null: a missing string comes back empty, a missing flag as
 * false and a missing count as 0.
 */
package com.torvato.biusta.utils;

import android.content.Context;
import android.content.SharedPreferences;

import static android.content.Context.MODE_PRIVATE;

public class AppPreferences {
    /**
     * Name of the single preferences file every method opens; renaming it makes all previously
     * saved values unreachable.
     */
    private static final String PREFERENCES_FILE = "BiUstaPref";
    /**
     * Key strings below are persisted on the device, so changing one loses the value saved under
     * the old key; they must also stay distinct, since two accessors sharing a key would overwrite
     * each other.
     */
    private static final String TOKEN = "Token";
    private static final String USERID = "User-Id";
    private static final String EMAIL = "Email";
    private static final String NAMESURNAME = "NameSurname";
    private static final String PHONE = "Phone";
    private static final String AVATAR = "Avatar";
    private static final String TUTORIAL = "Tutorial";
    private static final String ONGOING = "Ongoing";
    private static final String OLD = "Old";
    private static final String SKIPPEDVERSION = "SkippedVersion";
    private static final String ISEMAILCONFIRMED = "isEmailConfirmed";
    /**
     * These three flag keys use the field name itself as the stored string, unlike the uppercase
     * constants above.
     */
    private static final String isAllowedIYS = "isAllowedIYS";
    private static final String kaleSeramikKvkk = "kaleSeramikKvkk";
    private static final String isAllowedIYSKaleSeramik = "isAllowedIYSKaleSeramik";
    private static final String ISPHONECONFIRMED = "isPhoneConfirmed";

    /**
     * Takes a boxed Boolean that is unboxed for putBoolean, so passing null throws
     * NullPointerException instead of clearing the flag; the same holds for every
     * Boolean-parameter setter here.
     */
    public static void setIsAllowedIYS(Context context, final Boolean isAllowedIYSValue) {

        // getSharedPreferences returns the same cached instance for a given name within a process,
        // so opening it on every call does not reread the file each time.
        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_FILE, MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(isAllowedIYS, isAllowedIYSValue);
        // apply() updates the in-memory copy at once and writes to disk in the background, so it
        // returns without waiting and reports no write failure.
        editor.apply();
    }

    public static boolean getIsAllowedIYS(Context context) {

        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_FILE, MODE_PRIVATE);
        // An unset flag reads as false, so a flag that was never written cannot be told apart from
        // one explicitly set to false.
        return settings.getBoolean(isAllowedIYS, false);
    }

    public static void setKaleSeramikKvkk(Context context, final Boolean kaleSeramikKvkkValue) {

        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_FILE, MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(kaleSeramikKvkk, kaleSeramikKvkkValue);
        editor.apply();
    }

    public static boolean getKaleSeramikKvkk(Context context) {

        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_FILE, MODE_PRIVATE);
        return settings.getBoolean(kaleSeramikKvkk, false);
    }

    public static void setIsAllowedIYSKaleSeramik(Context context, final Boolean isAllowedIYSKaleSeramikValue) {

        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_FILE, MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(isAllowedIYSKaleSeramik, isAllowedIYSKaleSeramikValue);
        editor.apply();
    }

    public static boolean getIsAllowedIYSKaleSeramik(Context context) {

        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_FILE, MODE_PRIVATE);
        return settings.getBoolean(isAllowedIYSKaleSeramik, false);
    }


    /**
     * Treats an empty stored token the same as no token, so setToken with an empty string makes
     * this return false.
     */
    public static boolean hasToken(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_FILE, MODE_PRIVATE);
        String loginToken = settings.getString(TOKEN, "");
        return loginToken.length() > 0;
    }

    public static String getToken(Context context) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_FILE, MODE_PRIVATE);
        return settings.getString(TOKEN, "");
    }

    /**
     * Android treats putString with null as removing the key, so setToken(null) also leaves
     * hasToken false and getToken returning an empty string.
     */
    public static void setToken(Context context, final String authToken) {

        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_FILE, MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(TOKEN, authToken);
        editor.apply();
    }

    /**
     * Returns an empty string, not null, before setUserid has been called; the string getters
     * below follow the same rule.
     */
    public static String getUserid(Context context) {

        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_FILE, MODE_PRIVATE);
        return settings.getString(USERID, "");
    }

    public static void setUserid(Context context, final String userId) {

        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_FILE, MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(USERID, userId);
        editor.apply();
    }

    public static String getEmail(Context context) {

        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_FILE, MODE_PRIVATE);
        return settings.getString(EMAIL, "");
    }

    public static void setEmail(Context context, final String email) {

        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_FILE, MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(EMAIL, email);
        editor.apply();
    }

    public static String getNameSurname(Context context) {

        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_FILE, MODE_PRIVATE);
        return settings.getString(NAMESURNAME, "");
    }

    public static void setNameSurname(Context context, final String nameSurname) {

        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_FILE, MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(NAMESURNAME, nameSurname);
        editor.apply();
    }

    public static String getPhone(Context context) {

        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_FILE, MODE_PRIVATE);
        return settings.getString(PHONE, "");
    }

    public static void setPhone(Context context, final String phoneNumber) {

        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_FILE, MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(PHONE, phoneNumber);
        editor.apply();
    }

    public static String getAvatar(Context context) {

        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_FILE, MODE_PRIVATE);
        return settings.getString(AVATAR, "");
    }

    public static void setAvatar(Context context, final String avatar) {

        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_FILE, MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(AVATAR, avatar);
        editor.apply();
    }

    public static boolean isTutorialActive(Context context) {

        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_FILE, MODE_PRIVATE);
        return settings.getBoolean(TUTORIAL, false);
    }

    /**
     * Stores the flag as a primitive boolean, so unlike the Boolean-parameter setters it cannot
     * receive null.
     */
    public static void setTutorial(Context context, boolean active) {

        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_FILE, MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(TUTORIAL, active);
        editor.apply();
    }

    /**
     * Counts default to 0 when never set; the setters store whatever int they are given, including
     * negatives, without checking it.
     */
    public static int getOnGoingJobCount(Context context) {

        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_FILE, MODE_PRIVATE);
        return settings.getInt(ONGOING, 0);
    }

    public static void setOnGoingJobsCount(Context context, int ongoingJobsCount) {

        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_FILE, MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt(ONGOING, ongoingJobsCount);
        editor.apply();
    }

    public static int getOldJobsCount(Context context) {

        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_FILE, MODE_PRIVATE);
        return settings.getInt(OLD, 0);
    }

    public static void setOldJobsCount(Context context, int oldJobsCount) {

        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_FILE, MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt(OLD, oldJobsCount);
        editor.apply();
    }

    /**
     * Returns an empty string when nothing is stored, which a caller cannot tell apart from an
     * empty string that was saved.
     */
    public static String getSkippedVersion(Context context) {

        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_FILE, MODE_PRIVATE);
        return settings.getString(SKIPPEDVERSION, "");
    }

    public static void setSkippedVersion(Context context, final String skippedVersion) {

        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_FILE, MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(SKIPPEDVERSION, skippedVersion);
        editor.apply();
    }

    /**
     * The return type is boxed, but the value comes from getBoolean with a false default, so it is
     * never null.
     */
    public static Boolean getEmailConfirmed(Context context) {

        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_FILE, MODE_PRIVATE);
        return settings.getBoolean(ISEMAILCONFIRMED, false);
    }

    public static void setEmailConfirmed(Context context, final Boolean isEmailConfirmedValue) {

        SharedPreferences settings = context.getSharedPreferences(PREFERENCES_FILE, MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(ISEMAILCONFIRMED, isEmailConfirmedValue);
        editor.apply();
    }
}
