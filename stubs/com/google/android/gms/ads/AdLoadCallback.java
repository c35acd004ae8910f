// Stand-in for the ad service: a() the load failed, b() the ad loaded.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<T> {
    public void a(LoadAdError loadAdError) {
    }

    public void b(T ad) {
    }
}
