// Stand-in for the ad service's initialisation.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    public static void g(Context context, OnInitializationCompleteListener listener) {
        // This stub calls back synchronously; the real SDK initializes asynchronously.
        listener.a(new InitializationStatus());
    }
}
