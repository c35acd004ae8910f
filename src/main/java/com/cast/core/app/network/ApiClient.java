package com.cast.core.app.network;

import k.u;
import k.z.a.a_2;

public class ApiClient {
    // The settings server; this points the app at this machine.
    public static final String BASE_URL = "http://localhost:8080/";
    private static u client;

    public static u getClient() {
        if (client == null) {
            client = new u.b_2().c(BASE_URL).b(a_2.f()).f();
        }
        return client;
    }
}
