/*
 * Receives Firebase Cloud Messaging callbacks and hands them to Hilt-provided collaborators. For
 * an incoming message, it takes the title and body from the notification payload or else from the
 * data map. It passes only a non-blank body to the presenter, together with the full data map. A
 * refreshed token is handed to the registrar for a background sync.
 */
package co.brivedex.imis.core.notifications

import co.brivedex.imis.core.common.log.Logger
import co.brivedex.imis.core.notifications.di.PushTokenEntryPoint
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.EntryPoints

class ImisFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * The entry point is looked up from the application context on every callback rather than
     * cached in a field.
     */
    private fun entryPoint(): PushTokenEntryPoint =
        EntryPoints.get(applicationContext, PushTokenEntryPoint::class.java)

    override fun onMessageReceived(message: RemoteMessage) {
        Logger.d(TAG, "FCM message received: data=${message.data}")
        val notification = message.notification
        // The title may stay null here; the presenter then substitutes the application label.
        val title = notification?.title ?: message.data["title"]
        // Body falls back through the data payload keys when no notification payload is present.
        val body = notification?.body
            ?: message.data["body"]
            ?: message.data["message"]
            ?: message.data["text"]
        // A missing or blank body produces no notification at all, and the data-only message is
        // just logged.
        if (body != null && !body.isBlank()) {
            entryPoint().pushNotificationPresenter().show(title, body, message.data)
        }
    }

    override fun onNewToken(token: String) {
        Logger.d(TAG, "FCM token refreshed")
        entryPoint().pushTokenRegistrar().syncInBackground(token)
    }

    private companion object {
        const val TAG = "ImisFcmService"
    }
}
