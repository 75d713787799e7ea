// Stand-in for the Firebase Cloud Messaging client (firebase-messaging). Tokens and topic
// subscriptions live on Google's messaging servers, which this machine does not reach: every call
// completes with the error the real client reports when that service is unavailable, and nothing
// is sent anywhere.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public Task<String> getToken() {
        return unavailable();
    }

    public Task<Void> deleteToken() {
        return unavailable();
    }

    public Task<Void> subscribeToTopic(String topic) {
        return unavailable();
    }

    public Task<Void> unsubscribeFromTopic(String topic) {
        return unavailable();
    }

    private static <T> Task<T> unavailable() {
        return Tasks.forException(new IOException("SERVICE_NOT_AVAILABLE"));
    }
}
