// Stand-in for the ad service: a() dismissed, b() failed to show, c() shown.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void a() {
    }

    public void b(AdError adError) {
    }

    public void c() {
    }
}
