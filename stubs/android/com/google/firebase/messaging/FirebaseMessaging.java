// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging), which the
// package registry does not serve. Only the members the app calls are here.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

/** Hands out this installation's registration token; here one random token per process. */
public final class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private final String token = UUID.randomUUID().toString();

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    /**
     * Always succeeds here, while the real task can fail without a network.
     */
    public Task<String> getToken() {
        return Tasks.forResult(token);
    }
}
