/*
 * Static wrapper over one SharedPreferences file, app_preferences. Every helper uses the static
 * preferences field, so init must run before any setter or getter. Each key holds a single type:
 * strings through put(String, String), ints through put(String, int), and one boolean. Each setter
 * applies its own edit, so a run of setters makes separate writes, each visible in memory at once
 * and written to disk later.
 */
package com.cast.core.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's settings, in SharedPreferences: strings read "" when unset, a flag is on at 1. */
public class AppPreferences {
    /**
     * Null until init is called; any setter or getter called before that throws
     * NullPointerException.
     */
    private static SharedPreferences preferences;

    /**
     * Pro_App.onCreate calls this with the application, so the file is open before any activity
     * runs; MODE_PRIVATE keeps the file to this app.
     */
    public static void init(Context context) {
        preferences = context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
    }

    /**
     * Opens a new editor for one key; apply returns at once and writes to disk in the background.
     */
    private static void put(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    private static void put(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    /**
     * An unset key reads as ""; a key that holds an int makes getString throw ClassCastException,
     * so string keys must be written only through the string setters.
     */
    private static String get(String key) {
        return preferences.getString(key, "");
    }

    /**
     * Only the exact value 1 counts as on: 0, 2, -1 and an unset key all give false. For example,
     * setComingSoonFlag(2) makes isComingSoon() false.
     */
    private static boolean isOn(String key) {
        return preferences.getInt(key, 0) == 1;
    }

    public static void setAdmobRewardedId(String value) { put("admobRewardedId", value); }
    public static void setAdmobBannerId(String value) { put("admobBannerId", value); }
    public static void setAdStatus(String value) { put("adStatus", value); }
    public static void setAdmobNativeId(String value) { put("admobNativeId", value); }
    public static void setShareText(String value) { put("shareText", value); }
    public static void setInterstitialType(String value) { put("interstitialType", value); }
    public static void setSplashAdType(String value) { put("splashAdType", value); }
    public static void setFacebookBannerId(String value) { put("facebookBannerId", value); }
    public static void setFacebookNativeBannerId(String value) { put("facebookNativeBannerId", value); }
    public static void setFacebookNativeId(String value) { put("facebookNativeId", value); }
    public static void setFacebookInterstitialId(String value) { put("facebookInterstitialId", value); }
    public static void setBannerType(String value) { put("bannerType", value); }
    public static void setNativeAdType(String value) { put("nativeAdType", value); }
    public static void setMoreAppsUrl(String value) { put("moreAppsUrl", value); }
    public static void setUpdateMessage(String value) { put("updateMessage", value); }
    public static void setPrivacyPolicyUrl(String value) { put("privacyPolicyUrl", value); }
    public static void setGameLink(String value) { put("gameLink", value); }
    /**
     * Location from the IP lookup; SplashTest shows that later settings requests send the stored
     * values back as query parameters.
     */
    public static void setCountry(String value) { put("country", value); }
    public static void setRegion(String value) { put("region", value); }
    public static void setCity(String value) { put("city", value); }
    /**
     * The only boolean key; it is written here directly, not through put.
     */
    public static void setNativeBannerEnabled(boolean value) { preferences.edit().putBoolean("nativeBannerEnabled", value).apply(); }
    /**
     * These int keys take the values from the settings answer; the three that the getters below
     * read count as on only when they hold 1.
     */
    public static void setFirstScreenFlag(int value) { put("firstScreenFlag", value); }
    public static void setSecondScreenFlag(int value) { put("secondScreenFlag", value); }
    public static void setVpnFlag(int value) { put("vpnFlag", value); }
    public static void setComingSoonFlag(int value) { put("comingSoonFlag", value); }
    public static void setAdInterval(int value) { put("adInterval", value); }
    public static void setBackAdInterval(int value) { put("backAdInterval", value); }

    /**
     * Reads "adStatus", the key that setAdStatus writes.
     */
    public static String getGameAdStatus() { return get("adStatus"); }
    public static String getGameLink() { return get("gameLink"); }
    public static String getCountry() { return get("country"); }
    public static String getRegion() { return get("region"); }
    public static String getCity() { return get("city"); }
    public static String getAppOpenAdId() { return get("appOpenAdId"); }
    public static String getInterstitialAdId() { return get("interstitialAdId"); }
    public static String getSubscriberId() { return get("subscriberId"); }
    public static String getAccessToken() { return get("accessToken"); }
    /**
     * isOn reads these keys with getInt, so a string stored under one of them would throw
     * ClassCastException.
     */
    public static boolean isComingSoon() { return isOn("comingSoonFlag"); }
    public static boolean isFirstScreen() { return isOn("firstScreenFlag"); }
    public static boolean isSecondScreen() { return isOn("secondScreenFlag"); }
}
