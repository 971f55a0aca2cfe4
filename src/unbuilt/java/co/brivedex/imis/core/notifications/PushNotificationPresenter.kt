package co.brivedex.imis.core.notifications

import android.Manifest
import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import v4.BigTextStyle
import v4.NotificationBuilder
import v4.NotificationManagerWrapper
import v4.SideChannelDispatcher
import v4.SideChannelNotifyTask
import w4.PermissionChecks

class PushNotificationPresenter(private val context: Context) {

    fun show(title: String?, body: String?, data: Map<String, String> = emptyMap()) {
        val resolvedTitle = title?.ifBlank { null }
            ?: context.applicationInfo.loadLabel(context.packageManager).toString()
        // A null or blank body shows nothing, while a blank title falls back to the app label.
        val resolvedBody = body?.ifBlank { null } ?: return
        if (!canPostNotifications()) return

        val channelId = resolveChannelId(data)
        // Prefers a stable id from the payload so a repeat of the same notification replaces the
        // earlier one; the timestamp fallback makes each untagged push distinct.
        val notificationId = data["notification_id"]
            ?: data["id"]
            ?: System.currentTimeMillis().toString()
        // The string id is hashed to an Int; two different ids can collide and replace each
        // other's notification.
        val notifyId = notificationId.hashCode()

        val launchIntent = context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?.apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                // Every payload entry is copied into the launch intent so the opened screen can
                // read the push data.
                data.forEach { (key, value) -> putExtra(key, value) }
            }
        val pendingIntent = launchIntent?.let {
            PendingIntent.getActivity(
                context,
                notifyId,
                it,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
            )
        }

        val builder = NotificationBuilder(context, channelId)
        builder.notification.icon = R.drawable.ic_stat_notification
        builder.contentTitle = NotificationBuilder.limitCharSequenceLength(resolvedTitle)
        builder.contentText = NotificationBuilder.limitCharSequenceLength(resolvedBody)
        val style = BigTextStyle()
        style.bigText = NotificationBuilder.limitCharSequenceLength(resolvedBody)
        builder.setStyle(style)
        builder.setAutoCancel(true)
        builder.priority = 0 // default priority
        builder.contentIntent = pendingIntent
        val notification: Notification = builder.build()

        val notificationManager = NotificationManagerWrapper(context)
        val extras = notification.extras
        // When the built notification requests side-channel delivery, it is queued to the shared
        // dispatcher instead of being posted directly.
        if (extras != null && extras.getBoolean("android.support.useSideChannel")) {
            // Side-channel delivery: hand the notification to the side-channel handler and clear any posted copy.
            val task = SideChannelNotifyTask(context.packageName, notifyId, notification)
            // The dispatcher is created lazily under the shared lock so concurrent callers create
            // only one.
            synchronized(NotificationManagerWrapper.sideChannelLock) {
                if (NotificationManagerWrapper.sideChannelManager == null) {
                    NotificationManagerWrapper.sideChannelManager = SideChannelDispatcher(context.applicationContext)
                }
                NotificationManagerWrapper.sideChannelManager!!.handler.obtainMessage(0, task).sendToTarget()
            }
            notificationManager.manager.cancel(null, notifyId)
            return
        }
        notificationManager.manager.notify(null, notifyId, notification)
    }

    /**
     * Matching ignores case; a missing or unknown type goes to the general channel.
     */
    private fun resolveChannelId(data: Map<String, String>): String =
        when (data["type"]?.lowercase()) {
            "order", "orders" -> NotificationChannelManager.CHANNEL_ORDERS
            "promotion", "promotions", "deal", "deals" -> NotificationChannelManager.CHANNEL_PROMOTIONS
            else -> NotificationChannelManager.CHANNEL_GENERAL
        }

    private fun canPostNotifications(): Boolean {
        if (!NotificationManagerWrapper(context).manager.areNotificationsEnabled()) return false
        // Below API 33 no runtime permission exists, so the enabled check alone decides.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return true
        return PermissionChecks.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) ==
            PackageManager.PERMISSION_GRANTED
    }
}
