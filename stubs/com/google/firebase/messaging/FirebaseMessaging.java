// Stand-in for Firebase push messaging: keeps the topics the app subscribes to.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;

import java.util.HashSet;
import java.util.Set;

public class FirebaseMessaging {
    private static final FirebaseMessaging instance = new FirebaseMessaging();
    public final Set<String> topics = new HashSet<>();

    public static FirebaseMessaging f() {
        return instance;
    }

    public Task<Void> s(String topic) {
        topics.add(topic);
        return new Task<>();
    }
}
