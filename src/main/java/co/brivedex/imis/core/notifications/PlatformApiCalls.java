/*
 * Thin static wrappers around Android framework calls. They cover notification channels with fixed
 * ids and importance levels, exported receiver registration, Paint font variation settings, a
 * StrictMode detector and StaticLayout justification. Apart from warmUp, which does nothing, each
 * method forwards its arguments unchanged and adds no checks. Meeting the platform's API-level
 * requirements is left to callers.
 */
package co.brivedex.imis.core.notifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.os.StrictMode;
import android.text.StaticLayout;

/**
 * Direct calls to platform APIs used across the app.
 */
public abstract class PlatformApiCalls {

    public static NotificationChannel createOrdersChannel(String name) {
        // The channel id is a fixed string, so the caller controls only the displayed name.
        return new NotificationChannel("orders", name, NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static NotificationChannel createPromotionsChannel(String name) {
        // IMPORTANCE_LOW shows the notification without making a sound.
        return new NotificationChannel("promotions", name, NotificationManager.IMPORTANCE_LOW);
    }

    public static NotificationChannel createGeneralChannel(String name) {
        return new NotificationChannel("general", name, NotificationManager.IMPORTANCE_DEFAULT);
    }

    /**
     * Channel with the FCM default fallback id.
     */
    public static NotificationChannel createFcmFallbackChannel(String name) {
        return new NotificationChannel("fcm_fallback_notification_channel", name, NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static NotificationChannel getFcmFallbackChannel(NotificationManager manager) {
        // Returns null if no channel with this id has been created on this manager.
        return manager.getNotificationChannel("fcm_fallback_notification_channel");
    }

    public static void warmUp() {
        // no-op
    }

    public static void registerSmsReceiver(Context context,
                                          BroadcastReceiver smsReceiver,
                                          IntentFilter filter) {
        // RECEIVER_EXPORTED lets broadcasts from other apps reach smsReceiver. This is the same
        // call that registerExportedReceiver makes.
        context.registerReceiver(smsReceiver, filter, Context.RECEIVER_EXPORTED);
    }

    public static void registerExportedReceiver(Context context,
                                                BroadcastReceiver receiver,
                                                IntentFilter filter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }

    public static void clearFontVariationSettings(Paint paint) {
        // Passing null removes any variation settings, so the typeface's defaults apply.
        paint.setFontVariationSettings(null);
    }

    public static void setFontVariationSettings(
            Paint paint,
            String fontVariationSettings) {
        paint.setFontVariationSettings(fontVariationSettings);
    }

    public static void detectUnbufferedIoPolicy(
            StrictMode.ThreadPolicy.Builder builder) {
        // Changes the caller's builder and returns nothing, so the caller must still build and
        // apply the policy.
        builder.detectUnbufferedIo();
    }

    public static void setJustificationMode(
            StaticLayout.Builder builder,
            int mode /* android.text.Layout.JUSTIFICATION_MODE_* */) {
        // mode is passed through unchecked; the platform defines the accepted values.
        builder.setJustificationMode(mode);
    }
}
