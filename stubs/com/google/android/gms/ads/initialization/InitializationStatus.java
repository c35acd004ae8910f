// Stand-in for the ad service: the state of its initialisation.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
    public String a() {
        return "ready";
    }
}
