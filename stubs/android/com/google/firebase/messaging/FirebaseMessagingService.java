// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging), which the
// package registry does not serve. Only the members the app calls are here.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** Service that receives pushes and token changes; the app overrides both callbacks. */
public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
