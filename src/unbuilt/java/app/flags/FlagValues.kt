/*
 * Bundles many unrelated interface implementations into one class whose instances differ only by
 * the integer id, so each method either branches on id or ignores it. The companion holds preset
 * instances, mostly for ids 13 to 29, which a() turns into a typed flag value: most branches first
 * call get() on e3_2.T or q4_2.T and then read a keyed flag with its default from g3_2.a or
 * s4_2.a. The other overrides build typefaces through createTypeface, rewrap registrar components,
 * report wall-clock time, unwrap a finished task into a Bundle and make a fresh container in u().
 */
package app.flags

import android.graphics.Typeface
import android.os.Bundle
import android.os.Looper
import android.util.Log
import com.google.android.gms.internal.measurement.e3_2
import com.google.android.gms.internal.measurement.f6_2
import com.google.android.gms.internal.measurement.g3_2
import com.google.android.gms.internal.measurement.o6_2
import com.google.android.gms.internal.measurement.q4_2
import com.google.android.gms.internal.measurement.r3_2
import com.google.android.gms.internal.measurement.s3_2
import com.google.android.gms.internal.measurement.s4_2
import com.google.android.gms.internal.measurement.t3
import com.google.android.gms.internal.measurement.u3
import com.google.android.gms.internal.measurement.v3_2
import com.google.android.gms.internal.measurement.vc_2
import com.google.android.gms.internal.measurement.w3_2
import com.google.android.gms.internal.measurement.yc_2
import com.google.firebase.components.ComponentRegistrar
import dh.v_2
import g4.t_2
import g4.y_2
import gd.q_2
import java.io.IOException
import java.util.concurrent.atomic.AtomicReferenceArray
import app.analytics.h0_2
import app.analytics.x

@Suppress("UNCHECKED_CAST")
class FlagValues(@JvmField val id: Int) : f6.b_2, ca.a_2, dc.f_2, y_2, q_2, pb.b_2, x {

    companion object {
        /**
         * The trailing comment on each preset names the type a() returns for that id; the Int ones
         * come from Long flags narrowed with toInt().
         */
        @JvmField val intFlagMaxCurrencyTracked = FlagValues(22) // Int
        @JvmField val stringFlagAttributionUriScheme = FlagValues(26) // String
        @JvmField val intFlagAttributionMaxRetryDelay = FlagValues(28) // Int
        @JvmField val boolFlagNotifyTriggerUris = FlagValues(29) // Boolean
        @JvmField val stringFlagAttributionUserProperties = FlagValues(27) // String
        /**
         * Id 11 has no branch of its own in a(), so reading it gives the else result, the
         * notify-trigger-URIs Boolean.
         */
        @JvmField val defaultInstance = FlagValues(11)
        @JvmField val stringFlagConfigUrlScheme = FlagValues(21) // String
        @JvmField val longFlagUploadBackoffPeriod = FlagValues(19) // Long
        @JvmField val longFlagUploadMinimumDelay = FlagValues(20) // Long
        @JvmField val stringFlagTest = FlagValues(23) // String
        @JvmField val doubleFlagTest = FlagValues(24) // Double
        @JvmField val longFlagAttributionCacheTtl = FlagValues(25) // Long
        @JvmField val boolFlag = FlagValues(13) // Boolean
        @JvmField val intFlagMaxConversionsPerDay = FlagValues(15) // Int
        @JvmField val stringFlagSgtmAppsList = FlagValues(16) // String
        @JvmField val stringFlag = FlagValues(14) // String
        @JvmField val longFlagSgtmBatchRetryInterval = FlagValues(17) // Long
        @JvmField val longFlagSgtmUploadMinDelay = FlagValues(18) // Long

        @JvmStatic
        fun isNonClassFile(path: v_2): Boolean {
            val staticPath = eh.h_2.X
            return !path.b().endsWith(".class", true)
        }

        @JvmStatic
        fun createTypeface(family: String?, weight: t_2, style: Int): Typeface {
            return if (style == Typeface.NORMAL && weight == t_2.W && (family == null || family.isEmpty())) {
                Typeface.DEFAULT
            } else {
                Typeface.create(family?.let { Typeface.create(it, Typeface.NORMAL) } ?: Typeface.DEFAULT,
                    weight.S,
                    style == 1)
            }
        }

        @JvmStatic
        fun isMainThread(): Boolean {
            // A thread with no Looper gets null from myLooper(), which never equals the main
            // looper, so it reports false.
            return Looper.myLooper() == Looper.getMainLooper()
        }
    }

    /**
     * Each branch returns the current value for this instance's id; where e3_2.T.get() or
     * q4_2.T.get() comes first, its result is discarded. An id with no branch does not fail but
     * falls through to else.
     */
    override fun a(): Any? {
        return when (id) {
            13 -> {
                val flags = u3.T.S.S as v3_2
                w3_2.a.get() as Boolean
            }
            14 -> {
                val flagList = h0_2.a
                val flags = r3_2.T.S.S as s3_2
                t3.a.get() as String
            }
            15 -> {
                val flagList = h0_2.a
                // The Long flag, default 10000, is narrowed with toInt(), which keeps only the low
                // 32 bits if the stored value is outside the Int range; ids 22 and 28 narrow the
                // same way.
                e3_2.T.get()
                (g3_2.a.f(68, "measurement.upload.max_conversions_per_day", 10000L).get() as Long).toInt()
            }
            16 -> {
                val flagList = h0_2.a
                e3_2.T.get()
                g3_2.a.h(44, "measurement.sgtm.service_upload_apps_list", "").get() as String
            }
            17 -> {
                val flagList = h0_2.a
                e3_2.T.get()
                g3_2.a.f(41, "measurement.sgtm.batch.retry_interval", 1800000L).get() as Long
            }
            18 -> {
                val flagList = h0_2.a
                e3_2.T.get()
                g3_2.a.f(50, "measurement.sgtm.upload.min_delay_after_startup", 5000L).get() as Long
            }
            19 -> {
                val flagList = h0_2.a
                e3_2.T.get()
                g3_2.a.f(63, "measurement.upload.backoff_period", 43200000L).get() as Long
            }
            20 -> {
                val flagList = h0_2.a
                e3_2.T.get()
                g3_2.a.f(28, "measurement.upload.minimum_delay", 500L).get() as Long
            }
            21 -> {
                val flagList = h0_2.a
                e3_2.T.get()
                g3_2.a.h(8, "measurement.config.url_scheme", "https").get() as String
            }
            22 -> {
                val flagList = h0_2.a
                e3_2.T.get()
                (g3_2.a.f(17, "measurement.lifetimevalue.max_currency_tracked", 4L).get() as Long).toInt()
            }
            23 -> {
                val flagList = h0_2.a
                q4_2.T.get()
                s4_2.a.h(5, "measurement.test.string_flag", "---").get() as String
            }
            24 -> {
                val flagList = h0_2.a
                q4_2.T.get()
                // Unlike the other branches, this double flag is not read through an f/h/a helper:
                // its vc_2 is kept in slot 2 of the factory's AtomicReferenceArray and built on
                // first use.
                val factory: f6_2 = s4_2.a
                val array = factory.T as AtomicReferenceArray<Any?>
                var flag = array.get(2) as yc_2?
                if (flag == null) {
                    val context = (factory.U as o6_2).T as ja.h_2
                    flag = vc_2("measurement.test.double_flag", context)
                    // Publish the new flag unless another thread stored one first.
                    do {
                        if (array.compareAndSet(2, null, flag)) {
                            return flag.get() as Double
                        }
                    } while (array.get(2) == null)
                    // Reaching here means compareAndSet found slot 2 already filled, so the
                    // locally built vc_2 is dropped and every caller reads through the single
                    // instance kept in the slot.
                    flag = array.get(2) as yc_2
                }
                flag.get() as Double
            }
            25 -> {
                val flagList = h0_2.a
                e3_2.T.get()
                g3_2.a.f(61, "measurement.sdk.attribution.cache.ttl", 604800000L).get() as Long
            }
            26 -> {
                val flagList = h0_2.a
                e3_2.T.get()
                g3_2.a.h(60, "measurement.rb.attribution.uri_scheme", "https").get() as String
            }
            27 -> {
                val flagList = h0_2.a
                e3_2.T.get()
                g3_2.a.h(80, "measurement.rb.attribution.user_properties", "_npa,npa|_fot,fot").get() as String
            }
            28 -> {
                val flagList = h0_2.a
                e3_2.T.get()
                (g3_2.a.f(54, "measurement.rb.attribution.max_retry_delay_seconds", 16L).get() as Long).toInt()
            }
            else -> {
                // Id 29 and every unmatched id, including 11, read this Boolean, default true.
                val flagList = h0_2.a
                e3_2.T.get()
                g3_2.a.a(31, "measurement.config.notify_trigger_uris_on_backgrounded", true).get() as Boolean
            }
        }
    }

    override fun b(fontStyle: Int, fontWeight: t_2): Typeface {
        return createTypeface(null, fontWeight, fontStyle)
    }

    /**
     * Keeps the registrar's order; a component whose a is null passes through unchanged, and each
     * named one is rebuilt with the same b, c, d, e and g but a factory from a0.j(8, name, b). An
     * empty registrar gives an empty list.
     */
    override fun c(registrar: ComponentRegistrar): List<dc.b_2> {
        val value = registrar.components as List<dc.b_2>
        val list = ArrayList<dc.b_2>()
        for (b in value) {
            val name = b.a
            var component = b
            if (name != null) {
                val factory = a0.j(8, name, b)
                component = dc.b_2(name, b.b, b.c, b.d, b.e, factory, b.g)
            }
            list.add(component)
        }
        return list
    }

    override fun d(): Long {
        return System.currentTimeMillis()
    }

    override fun e(fontFamily: g4.v_2, fontWeight: t_2, fontStyle: Int): Typeface {
        // The family is always "sans-serif", so unlike b() this never takes the Typeface.DEFAULT
        // shortcut.
        return createTypeface("sans-serif", fontWeight, fontStyle)
    }

    @Throws(IOException::class)
    override fun o(task: pb.i_2): Any {
        return if (task.i()) {
            task.g() as Bundle
        } else {
            // Level 3 is Log.DEBUG, so the message is written only when debug logging is enabled
            // for the Rpc tag.
            if (Log.isLoggable("Rpc", 3)) {
                Log.d("Rpc", "Error making request: ${task.f()}")
            }
            throw IOException("SERVICE_NOT_AVAILABLE", task.f())
        }
    }

    override fun u(): Any {
        // Id 9 gets a new empty ArrayList on every call; any other id gets a new gd.o_2 built with
        // true.
        return when (id) {
            9 -> ArrayList<Any>()
            else -> gd.o_2(true)
        }
    }
}
