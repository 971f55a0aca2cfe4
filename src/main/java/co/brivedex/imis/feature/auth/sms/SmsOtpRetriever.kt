/*
 * Listens for the sign-in SMS through Play services and hands the digits found in it to a
 * callback. start first drops any earlier listener, asks the retriever client to begin, then
 * registers a broadcast receiver that checks the action and the status before taking the message
 * text and running extractCode on it. The registered receiver is the only state held, so each
 * start replaces the last one and stop unregisters it.
 */
package co.brivedex.imis.feature.auth.sms

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import androidx.core.os.BundleCompat
import co.brivedex.imis.core.notifications.PlatformApiCalls
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

/**
 * Reads the one-time code from the sign-in SMS through the SMS Retriever API, which needs no SMS
 * permission: Play services hands over one message that carries the app's hash, within five
 * minutes of [start].
 */
class SmsOtpRetriever(private val context: Context) {

    private var receiver: BroadcastReceiver? = null

    /** Starts listening; [onCodeReceived] gets the code of the first matching message. */
    fun start(onCodeReceived: (String) -> Unit) {
        // Without this, a second start would leave the earlier receiver registered and both would
        // get the broadcast.
        stop()
        SmsRetriever.getClient(context).startSmsRetriever()
        registerReceiver(onCodeReceived)
    }

    fun stop() {
        // unregisterReceiver throws for a receiver the platform no longer holds; runCatching lets
        // stop be called any number of times.
        receiver?.let { runCatching { context.unregisterReceiver(it) } }
        receiver = null
    }

    private fun registerReceiver(onCodeReceived: (String) -> Unit) {
        val smsReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (intent.action != SmsRetriever.SMS_RETRIEVED_ACTION) return
                val extras = intent.extras ?: return
                val status = BundleCompat.getParcelable(extras, SmsRetriever.EXTRA_STATUS, Status::class.java)
                // A timeout or any other status carries no message.
                if (status?.statusCode != CommonStatusCodes.SUCCESS) return
                val message = extras.getString(SmsRetriever.EXTRA_SMS_MESSAGE) ?: return
                extractCode(message)?.let(onCodeReceived)
            }
        }
        val filter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        // Play services sends the broadcast from its own process, so on API 33+ the receiver must
        // be exported.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PlatformApiCalls.registerSmsReceiver(context, smsReceiver, filter)
        } else {
            context.registerReceiver(smsReceiver, filter)
        }
        receiver = smsReceiver
    }

    companion object {
        /**
         * The lookarounds forbid digits on either side, so a longer number yields nothing instead
         * of a slice: "code 1234567" gives null, "code 4821." gives "4821".
         */
        private val CODE = Regex("(?<!\\d)\\d{4,6}(?!\\d)")

        /** The first run of 4 to 6 digits in the message, or null. */
        fun extractCode(message: String): String? = CODE.find(message)?.value
    }
}
