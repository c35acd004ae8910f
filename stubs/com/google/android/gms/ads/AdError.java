// Stand-in for the ad service (no network, nothing drawn): an error with its code and message.
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int b() {
        return code;
    }

    public String d() {
        return message;
    }
}
