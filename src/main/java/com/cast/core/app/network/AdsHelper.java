/*
 * Calls MobileAds.g with the activity's application context, not the activity, and logs status.a()
 * under the tag AdsHelper.
 */
package com.cast.core.app.network;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.MobileAds;

public class AdsHelper {
    public static void init(Activity activity) {
        MobileAds.g(activity.getApplicationContext(), status -> Log.d("AdsHelper", status.a()));
    }
}
