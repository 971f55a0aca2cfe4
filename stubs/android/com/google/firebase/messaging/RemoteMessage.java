// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging), which the
// package registry does not serve. Only the members the app calls are here.
package com.google.firebase.messaging;

import java.util.Collections;
import java.util.Map;

/** A received push: its data payload and, when the sender set one, its notification part. */
public final class RemoteMessage {
    private final Map<String, String> data;
    private final Notification notification;

    /**
     * Built here straight from a data map and notification; the real class is built from a Bundle.
     */
    public RemoteMessage(Map<String, String> data, Notification notification) {
        this.data = data == null ? Collections.<String, String>emptyMap() : data;
        this.notification = notification;
    }

    public Map<String, String> getData() {
        return data;
    }

    public Notification getNotification() {
        return notification;
    }

    /** Title and body of the notification part. */
    public static class Notification {
        private final String title;
        private final String body;

        public Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
