/*
 * ConfigFlag turns a small integer kind into a typed accessor for one measurement setting. Each
 * companion constant fixes a kind, and a() switches on it to read that flag's key and default
 * through g3_2.a, s4_2.a or n3_2.b, narrowing some Long values to Int. The same object also serves
 * u(), which hands out an empty collection chosen by kind, and o(), which pulls an Intent out of a
 * notification's Bundle. The companion adds separate static helpers: a bit-mask adjuster, a
 * ViewModelProvider builder and two converters to okio Path. Instances hold no state beyond kind,
 * so their methods can be called in any order.
 */
package app.measurement.config

import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.google.android.gms.internal.measurement.e3_2
import com.google.android.gms.internal.measurement.g3_2
import com.google.android.gms.internal.measurement.k3_2
import com.google.android.gms.internal.measurement.n3_2
import com.google.android.gms.internal.measurement.q4_2
import com.google.android.gms.internal.measurement.s4_2

import gd.q_2

import java.io.File
import java.util.LinkedHashSet
import java.util.TreeMap

import app.analytics.h0_2
import app.analytics.x

import ia.a_2

import okio.Buffer
import okio.Path

import pb.i_2

class ConfigFlag(@JvmField val kind: Int) : q_2, pb.b_2, x {
    companion object {
        @JvmField
        val maxTriggerRegistrationsPerDay = ConfigFlag(11)
        @JvmField
        val booleanFlag = ConfigFlag(13)
        @JvmField
        val gbraidCampaignParams = ConfigFlag(14)
        @JvmField
        val maxErrorEventsPerDay = ConfigFlag(15)
        @JvmField
        val uploadUrl = ConfigFlag(16)
        @JvmField
        val monitoringSamplePeriod = ConfigFlag(17)
        @JvmField
        val sgtmMaxQueuedBatches = ConfigFlag(18)
        @JvmField
        val sgtmLongQueuingThreshold = ConfigFlag(19)
        @JvmField
        val realtimeUploadInterval = ConfigFlag(20)
        @JvmField
        val refreshBlacklistedConfigInterval = ConfigFlag(21)
        @JvmField
        val maxQueueTime = ConfigFlag(22)
        @JvmField
        val serviceClientReconnectMillis = ConfigFlag(23)
        @JvmField
        val cachedLongFlag = ConfigFlag(24)
        @JvmField
        val maxEventParameterValueLength = ConfigFlag(25)
        @JvmField
        val minAdServicesVersion = ConfigFlag(26)
        @JvmField
        val sessionEngagementInterval = ConfigFlag(27)
        @JvmField
        val maxBatchSize = ConfigFlag(28)
        /**
         * Kind 29 has no branch of its own in a(), so it reads the same key and default as kind 11
         * through the else case.
         */
        @JvmField
        val defaultTriggerRegistrations = ConfigFlag(29)

        @JvmStatic
        fun withDefaultBit(inp: Int): Int {
            // Sets bit 64 whenever bit 2 is set and leaves every other bit alone: 3 becomes 67, 66
            // stays 66 and 4 stays 4.
            return if ((inp and 2) != 0) inp or 64 else inp
        }

        /**
         * Builds a provider over the owner's store, taking the fallback factory and the creation
         * extras from the owner when it offers defaults.
         */
        @JvmStatic
        fun createViewModelProvider(
            vmk: ViewModelStoreOwner,
            factoryProducer: ViewModelProvider.Factory?,
            defaultMask: Int
        ): ViewModelProvider {
            var factory = factoryProducer
            // bit 2 of the mask means no factory was passed, so the owner's default is used
            if ((defaultMask and 2) != 0) {
                factory = if (vmk is HasDefaultViewModelProviderFactory) vmk.defaultViewModelProviderFactory else h6.b_2.a
            }
            // Extras come from the owner whatever the mask holds; owners without defaults get
            // CreationExtras.Empty.
            val extrasProducer: CreationExtras =
                if (vmk is HasDefaultViewModelProviderFactory) vmk.defaultViewModelCreationExtras else CreationExtras.Empty
            // factory!! throws if null was passed while bit 2 of defaultMask is clear, because
            // nothing then replaces it.
            return ViewModelProvider(vmk.viewModelStore, factory!!, extrasProducer)
        }

        @JvmStatic
        fun fromString(str: String): Path {
            // The string is encoded as UTF-8 into an okio Buffer, and that buffer is handed with
            // false to eh.c_2.d to build the Path.
            val buffer = Buffer()
            buffer.writeUtf8(str)
            return eh.c_2.d(buffer, false)
        }

        @JvmStatic
        fun fromFile(file: File): Path {
            // Goes through File.toString, so the Path gets the file's path text as given, relative
            // or absolute, without resolving it.
            var name = file.toString()
            return fromString(name)
        }
    }

    /**
     * Returns the flag value for kind; every branch except 13 first touches h0_2.a and calls get()
     * on e3_2.T or q4_2.T, then asks the flag source for the key with its default.
     */
    override fun a(): Any? {
        when (kind) {
            13 -> {
                k3_2.T.S.S
                // Unlike the other branches, this one reads n3_2.b with no key or default, and the
                // cast fails if the value is not a Boolean.
                val booleanValue = n3_2.b.get() as Boolean
                return booleanValue
            }
            14 -> {
                h0_2.a
                e3_2.T.get()
                return g3_2.a.h(
                    4,
                    "measurement.gbraid_campaign.campaign_params_triggering_info_update",
                    "gclid,gbraid,gad_campaignid"
                ).get() as String?
            }
            15 -> {
                h0_2.a
                e3_2.T.get()
                // The Long is narrowed with toInt(), so a stored value above Int.MAX_VALUE would
                // wrap; kinds 15, 18, 25, 26, 28 and the else case narrow, while the rest return
                // Long?.
                return (g3_2.a.f(
                    69,
                    "measurement.upload.max_error_events_per_day",
                    1000L
                ).get() as Long).toInt()
            }
            16 -> {
                h0_2.a
                e3_2.T.get()
                return g3_2.a.h(
                    78,
                    "measurement.upload.url",
                    "https://app-measurement.com/a"
                ).get() as String?
            }
            17 -> {
                h0_2.a
                e3_2.T.get()
                return g3_2.a.f(
                    29,
                    "measurement.monitoring.sample_period_millis",
                    86400000L
                ).get() as Long?
            }
            18 -> {
                h0_2.a
                e3_2.T.get()
                return (g3_2.a.f(
                    47,
                    "measurement.sgtm.upload.max_queued_batches",
                    5000L
                ).get() as Long).toInt()
            }
            19 -> {
                h0_2.a
                e3_2.T.get()
                return g3_2.a.f(
                    40,
                    "measurement.sgtm.batch.long_queuing_threshold",
                    240000L
                ).get() as Long?
            }
            20 -> {
                h0_2.a
                e3_2.T.get()
                return g3_2.a.f(
                    33,
                    "measurement.upload.realtime_upload_interval",
                    10000L
                ).get() as Long?
            }
            21 -> {
                h0_2.a
                e3_2.T.get()
                return g3_2.a.f(
                    34,
                    "measurement.upload.refresh_blacklisted_config_interval",
                    604800000L
                ).get() as Long?
            }
            22 -> {
                h0_2.a
                e3_2.T.get()
                return g3_2.a.f(
                    73,
                    "measurement.upload.max_queue_time",
                    518400000L
                ).get() as Long?
            }
            23 -> {
                h0_2.a
                e3_2.T.get()
                return g3_2.a.f(
                    38,
                    "measurement.service_client.reconnect_millis",
                    1000L
                ).get() as Long?
            }
            24 -> {
                h0_2.a
                // Kind 24 is the only one read through q4_2 and s4_2, with -1 as its default.
                q4_2.T.get()
                return s4_2.a.f(
                    1,
                    "measurement.test.cached_long_flag",
                    -1L
                ).get() as Long?
            }
            25 -> {
                h0_2.a
                e3_2.T.get()
                return (g3_2.a.f(
                    19,
                    "measurement.upload.max_event_parameter_value_length",
                    500L
                ).get() as Long).toInt()
            }
            26 -> {
                h0_2.a
                e3_2.T.get()
                return (g3_2.a.f(
                    26,
                    "measurement.rb.attribution.client.min_ad_services_version",
                    7L
                ).get() as Long).toInt()
            }
            27 -> {
                h0_2.a
                e3_2.T.get()
                return g3_2.a.f(
                    12,
                    "measurement.session.engagement_interval",
                    3600000L
                ).get() as Long?
            }
            28 -> {
                h0_2.a
                e3_2.T.get()
                return (g3_2.a.f(
                    75,
                    "measurement.upload.max_batch_size",
                    65536L
                ).get() as Long).toInt()
            }
            else -> {
                // Every kind without its own branch lands here, including 11, 29 and any unlisted
                // number.
                h0_2.a
                e3_2.T.get()
                return (g3_2.a.f(
                    24,
                    "measurement.rb.max_trigger_registrations_per_day",
                    1000L
                ).get() as Long).toInt()
            }
        }
    }

    override fun o(notification: i_2): Any? {
        // The cast throws if g() returns anything that is not a Bundle, null included.
        val notifyData = notification.g() as Bundle
        val intent = notifyData.getParcelable<Intent>("notification_data")
        // A missing notification_data extra yields null instead of an a_2 wrapper.
        return if (intent != null) a_2(intent) else null
    }

    override fun u(): Any {
        // Kind 9 gets an insertion-ordered set; every other kind gets a TreeMap, whose keys must
        // then be mutually comparable.
        return when (kind) {
            9 -> { LinkedHashSet<Any?>() }
            else -> { TreeMap<Any?, Any?>() }
        }
    }
}
