/*
 * Copies each map entry into a Bundle as a string extra and logs it under the event name; a null
 * analytics instance turns every call into a no-op.
 */
package co.brivedex.imis.core.analytics

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Sends [AnalyticsEvents] to Firebase Analytics; with Firebase disabled there is no backend and
 * events are dropped.
 */
class AnalyticsHelper(private val analytics: FirebaseAnalytics?) {

    fun logEvent(name: String, params: Map<String, String> = emptyMap()) {
        val bundle = Bundle().apply { params.forEach { (key, value) -> putString(key, value) } }
        analytics?.logEvent(name, bundle)
    }
}
