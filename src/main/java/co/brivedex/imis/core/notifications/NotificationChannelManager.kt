/*
 * Registers the three notification channels (orders, promotions, general), all at default
 * importance. Only orders and promotions get a description. The presenter returns these same ID
 * constants when it picks a channel, so on API 26 and later the channels have to exist before
 * anything is posted to them; otherwise the system does not display the notification.
 */
package co.brivedex.imis.core.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import co.brivedex.imis.core.designsystem.R

class NotificationChannelManager(private val context: Context) {

    fun createChannels() {
        // Channels exist only from API 26 (O), so older versions have nothing to create.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val manager = context.getSystemService(NotificationManager::class.java) ?: return
        // Re-creating an existing ID updates its name and description instead of adding a
        // duplicate, so calling this again is harmless.
        manager.createNotificationChannels(
            listOf(
                NotificationChannel(
                    CHANNEL_ORDERS,
                    context.getString(R.string.notif_channel_orders),
                    NotificationManager.IMPORTANCE_DEFAULT,
                ).apply {
                    description = context.getString(R.string.notif_channel_orders_description)
                },
                NotificationChannel(
                    CHANNEL_PROMOTIONS,
                    context.getString(R.string.notif_channel_promotions),
                    NotificationManager.IMPORTANCE_DEFAULT,
                ).apply {
                    description = context.getString(R.string.notif_channel_promotions_description)
                },
                NotificationChannel(
                    CHANNEL_GENERAL,
                    context.getString(R.string.notif_channel_general),
                    NotificationManager.IMPORTANCE_DEFAULT,
                ),
            ),
        )
    }

    /**
     * The system persists channels by these IDs, so renaming one creates a new channel and leaves
     * the user's settings on the old one.
     */
    companion object {
        const val CHANNEL_ORDERS = "orders"
        const val CHANNEL_PROMOTIONS = "promotions"
        const val CHANNEL_GENERAL = "general"
    }
}
