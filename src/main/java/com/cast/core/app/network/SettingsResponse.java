/*
 * Settings answer unwrapped by getData. Most keys are private strings read through getters, while
 * nativeType and the int flags and intervals are public fields with no getter, so callers read
 * them directly.
 */
package com.cast.core.app.network;

/** The settings server's answer: {"data": {...}}, its keys the field names of Data. */
public class SettingsResponse {
    private Data data;

    public Data getData() { return data; }

    public static class Data {
        /**
         * String keys; a key missing from the answer leaves its field null, so each getter can
         * return null.
         */
        private String admobRewardedId, admobBannerId, adStatus, admobNativeId, shareText, interstitialType,
                splashAdType, facebookBannerId, facebookNativeBannerId, facebookNativeId, facebookInterstitialId,
                bannerType, nativeAdType, moreAppsUrl, updateMessage, privacyPolicyUrl, gameLink, version, appUrl;
        /**
         * Integer rather than int, so it stays null when the key is absent; unboxing getAlertFlag
         * then throws NullPointerException.
         */
        private Integer alertFlag;
        /**
         * SplashTest shows "nativebanner" ends with nativeBannerEnabled true in the preferences
         * and "native" ends with it false.
         */
        public String nativeType;
        /**
         * Their names match the int setters in AppPreferences; as plain ints, an absent key reads
         * 0, the same as a flag that is off.
         */
        public int firstScreenFlag, secondScreenFlag, vpnFlag, comingSoonFlag, adInterval, backAdInterval;

        public String getAdmobRewardedId() { return admobRewardedId; }
        public String getAdmobBannerId() { return admobBannerId; }
        public String getAdStatus() { return adStatus; }
        public String getAdmobNativeId() { return admobNativeId; }
        public String getShareText() { return shareText; }
        public String getInterstitialType() { return interstitialType; }
        public String getSplashAdType() { return splashAdType; }
        public String getFacebookBannerId() { return facebookBannerId; }
        public String getFacebookNativeBannerId() { return facebookNativeBannerId; }
        public String getFacebookNativeId() { return facebookNativeId; }
        public String getFacebookInterstitialId() { return facebookInterstitialId; }
        public String getBannerType() { return bannerType; }
        public String getNativeAdType() { return nativeAdType; }
        public String getMoreAppsUrl() { return moreAppsUrl; }
        public String getUpdateMessage() { return updateMessage; }
        public String getPrivacyPolicyUrl() { return privacyPolicyUrl; }
        public String getGameLink() { return gameLink; }
        public String getVersion() { return version; }
        public String getAppUrl() { return appUrl; }
        public Integer getAlertFlag() { return alertFlag; }
    }
}
