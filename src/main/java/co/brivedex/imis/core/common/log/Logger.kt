/*
 * Wraps android.util.Log so that each call first checks BuildConfig.DEBUG and writes nothing in
 * release builds.
 */
package co.brivedex.imis.core.common.log

import android.util.Log
import co.brivedex.imis.BuildConfig

/** Debug logging that stays silent in release builds. */
object Logger {
    @JvmStatic
    fun isEnabled(): Boolean = BuildConfig.DEBUG

    @JvmStatic
    fun d(tag: String, message: String) {
        if (isEnabled()) Log.d(tag, message)
    }

    @JvmStatic
    fun w(tag: String, message: String, throwable: Throwable? = null) {
        if (isEnabled()) Log.w(tag, message, throwable)
    }
}
