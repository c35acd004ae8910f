// Stand-in for the ad service's interstitial: e() loads, f() sets the callback, i() shows.
package com.google.android.gms.ads.interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialAd extends FullScreenAd {
    public static boolean noFill; // only tests set it

    public static void e(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        answer(noFill, new InterstitialAd(), loadCallback);
    }

    public void f(FullScreenContentCallback callback) {
        this.callback = callback;
    }
}
