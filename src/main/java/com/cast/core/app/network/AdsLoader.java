/*
 * Holds one app-open ad in a static field shared with Pro_App. init stores the application
 * context, and load sends a request with that context and the stored id, then keeps whatever the
 * callback's b receives.
 */
package com.cast.core.app.network;

import android.app.Activity;
import android.content.Context;

import com.cast.core.app.utils.AppPreferences;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

/** Keeps the app-open ad that Pro_App shows when the app comes back to the front. */
public class AdsLoader {
    public static AppOpenAd appOpenAd;
    private static Context context;

    public static void init(Activity activity) {
        context = activity.getApplicationContext();
    }

    /**
     * init must have run first, since the request uses the stored context; the orientation is
     * always portrait.
     */
    public static void load(Activity activity) {
        AppOpenAd.d(context, AppPreferences.getAppOpenAdId(), new AdRequest.Builder().f(), AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void b(AppOpenAd ad) {
                // Only b is overridden, so appOpenAd changes only here; Pro_App reads the field
                // and clears it.
                appOpenAd = ad;
            }
        });
    }
}
