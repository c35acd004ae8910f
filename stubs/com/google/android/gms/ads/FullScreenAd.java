// Stand-in for the ad service (no network, nothing drawn): loads fill unless a test sets noFill and
// answer on the main looper after the call returns; showing posts "shown", then "dismissed", or
// "failed to show" when a test sets noShow.
package com.google.android.gms.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public abstract class FullScreenAd {
    public static boolean noShow; // only tests set it
    protected FullScreenContentCallback callback;

    protected static <T> void answer(boolean noFill, T ad, AdLoadCallback<T> loadCallback) {
        post(() -> {
            if (noFill) loadCallback.a(new LoadAdError(3, "No fill."));
            else loadCallback.b(ad);
        });
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public void i(Activity activity) {
        if (noShow) {
            post(() -> callback.b(new AdError(0, "Not shown.")));
            return;
        }
        post(() -> callback.c());
        post(() -> callback.a());
    }
}
