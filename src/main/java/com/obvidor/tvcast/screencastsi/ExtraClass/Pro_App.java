/*
 * Opens AppPreferences at startup. Once the splash calls onSplashFinished, it counts started minus
 * stopped activities to see when the app comes back. When that count moves up from 0 while neither
 * the splash nor an ad is showing, it takes AdsLoader's app-open ad, shows it, and loads a new one
 * from the ad's callback.
 */
package com.obvidor.tvcast.screencastsi.ExtraClass;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.cast.core.app.network.AdsLoader;
import com.cast.core.app.utils.AppPreferences;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class Pro_App extends Application {
    public static boolean isAdShowing;
    public static boolean isSplashActive;
    private static Application watched;
    /**
     * Example: the splash counts as 1, the next screen starts (2), the splash stops (1), that
     * screen stops (0), and it starts again, so 0 goes to 1 and the ad is shown.
     */
    private static int startedActivities;

    @Override
    public void onCreate() {
        super.onCreate();
        AppPreferences.init(this);
    }

    // From now on the app's activities are watched (the splash still counted as started), and
    // AdsLoader's app-open ad is shown when the app comes back to the front.
    public static void onSplashFinished(Activity splash) {
        // Reset on every call, even when the callbacks are already registered, so the splash's own
        // stop brings the count to 0.
        startedActivities = 1;
        // Without this guard a second call would register a second set of callbacks, and every
        // start and stop would be counted twice.
        if (watched == splash.getApplication()) return;
        watched = splash.getApplication();
        watched.registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                // The post-increment tests the count before this start, so only a move from 0 to 1
                // qualifies; the count rises whether or not the ad is shown.
                if (startedActivities++ == 0 && !isSplashActive && !isAdShowing && AdsLoader.appOpenAd != null) {
                    showAppOpenAd(activity);
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                startedActivities--;
            }

            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}
            public void onActivityResumed(Activity activity) {}
            public void onActivityPaused(Activity activity) {}
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
            public void onActivityDestroyed(Activity activity) {}
        });
    }

    private static void showAppOpenAd(Activity activity) {
        AppOpenAd ad = AdsLoader.appOpenAd;
        // Cleared before showing, so this ad cannot be picked here again; a new one arrives only
        // through the reload below.
        AdsLoader.appOpenAd = null;
        ad.g(new FullScreenContentCallback() {
            @Override
            public void a() {
                isAdShowing = false;
                AdsLoader.load(activity);
            }

            @Override
            public void c() {
                isAdShowing = true;
            }
        });
        ad.i(activity);
    }
}
