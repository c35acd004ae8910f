/*
 * Keeps one interstitial in a static field that each load overwrites: the callback's b stores the
 * new ad and a sets the field back to null.
 */
package com.cast.core.app.network;

import android.app.Activity;

import com.cast.core.app.utils.AppPreferences;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/** Loads an interstitial for the screen that follows; null when the load fails. */
public class AdsManager {
    public static InterstitialAd interstitialAd;

    public static void load(Activity activity) {
        // Unlike AdsLoader, this passes the activity itself and no orientation, and the id comes
        // from AppPreferences.getInterstitialAdId.
        InterstitialAd.e(activity, AppPreferences.getInterstitialAdId(), new AdRequest.Builder().f(), new InterstitialAdLoadCallback() {
            @Override
            public void a(LoadAdError loadAdError) {
                interstitialAd = null;
            }

            @Override
            public void b(InterstitialAd ad) {
                interstitialAd = ad;
            }
        });
    }
}
