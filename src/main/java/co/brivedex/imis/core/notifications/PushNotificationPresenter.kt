/*
 * Builds and posts a single notification from a title, body and data map. Missing values fall back
 * to the app label for the title. The data map's type, id and other keys pick the channel and the
 * notification ID, and they ride along as extras on the launch intent.
 */
package co.brivedex.imis.core.notifications

import android.Manifest
import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

class PushNotificationPresenter(private val context: Context) {

    fun show(title: String?, body: String?, data: Map<String, String> = emptyMap()) {
        val resolvedTitle = title?.ifBlank { null }
            ?: context.applicationInfo.loadLabel(context.packageManager).toString()
        val resolvedBody = body?.ifBlank { null } ?: return
        // Silently drops the notification when notifications are disabled or the runtime
        // permission is missing.
        if (!canPostNotifications()) return

        val channelId = resolveChannelId(data)
        val notificationId = data["notification_id"]
            ?: data["id"]
            ?: System.currentTimeMillis().toString()
        // Equal IDs replace one another; for example, data id "42" always yields 1662. Without an
        // ID, the timestamp keeps each post separate.
        val notifyId = notificationId.hashCode()

        val launchIntent = context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?.apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                // Every data entry becomes a string extra on the launch intent.
                data.forEach { (key, value) -> putExtra(key, value) }
            }
        val pendingIntent = launchIntent?.let {
            // Using notifyId as the request code keeps PendingIntents distinct, since extras are
            // ignored when matching. With a shared code, FLAG_UPDATE_CURRENT would overwrite the
            // extras of other notifications.
            PendingIntent.getActivity(
                context,
                notifyId,
                it,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
            )
        }

        val builder = NotificationCompat.Builder(context, channelId)
        builder.setSmallIcon(R.drawable.ic_stat_notification)
        builder.setContentTitle(resolvedTitle)
        builder.setContentText(resolvedBody)
        val style = NotificationCompat.BigTextStyle()
        style.bigText(resolvedBody)
        builder.setStyle(style)
        builder.setAutoCancel(true)
        builder.priority = 0 // default priority
        builder.setContentIntent(pendingIntent)
        val notification: Notification = builder.build()

        val notificationManager = NotificationManagerCompat.from(context)
        // NotificationManagerCompat hands a notification that requests side-channel delivery to
        // its side-channel service and posts any other directly.
        notificationManager.notify(null, notifyId, notification)
    }

    /**
     * Matching ignores case, so type "Deals" resolves to promotions, while an absent or unknown
     * type falls to general.
     */
    private fun resolveChannelId(data: Map<String, String>): String =
        when (data["type"]?.lowercase()) {
            "order", "orders" -> NotificationChannelManager.CHANNEL_ORDERS
            "promotion", "promotions", "deal", "deals" -> NotificationChannelManager.CHANNEL_PROMOTIONS
            else -> NotificationChannelManager.CHANNEL_GENERAL
        }

    private fun canPostNotifications(): Boolean {
        if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) return false
        // Below API 33, no runtime permission exists, so the enabled check alone decides.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return true
        return ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) ==
            PackageManager.PERMISSION_GRANTED
    }
}
