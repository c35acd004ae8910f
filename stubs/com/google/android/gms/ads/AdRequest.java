// Stand-in for the ad service: a request, built with Builder().f().
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest f() {
            return new AdRequest();
        }
    }
}
