/*
 * Bundles several single-method roles into one class whose int kind picks the behaviour: a value
 * lookup keyed by measurement flag names, an identity function, an uptime clock, a task
 * continuation that filters bundles, and a factory for empty containers. The static instances are
 * shared and carry the kinds that getValue switches on. Only getValue and newContainer depend on
 * kind; the other methods act the same for every instance.
 */
package analytics.flags;

import android.os.Bundle;
import android.os.SystemClock;

import com.google.android.gms.internal.measurement.e3_2;
import com.google.android.gms.internal.measurement.g3_2;
import com.google.android.gms.internal.measurement.o3_2;
import com.google.android.gms.internal.measurement.p3_2;
import com.google.android.gms.internal.measurement.q3_2;
import com.google.android.gms.internal.measurement.q4_2;
import com.google.android.gms.internal.measurement.s4_2;

import provider.ValueProvider;

import taskutil.TaskResults;

import time.Clock;

import factory.ContainerFactory;

import nodes.PositionedNode;

import java.util.ArrayDeque;
import java.util.LinkedHashMap;
import java.util.List;

import analytics.FlagRegistry;
import analytics.FlagSource;

import config.ConfigSource;

import function.Function;

import tasks.ResultContinuation;
import tasks.ConsentStatus;

/**
 * Each static constant is one preset kind, so callers hand out a shared instance instead of
 * building a new one; kinds 11 and 29 both reach the default branch of getValue.
 */
public final class ConfigFlags implements ValueProvider, ConfigSource, Function, Clock, ContainerFactory, ResultContinuation, FlagSource {
    public static final ConfigFlags bundleForAllAppsDefault = new ConfigFlags(11);
    public static final ConfigFlags boolFlagWrapper = new ConfigFlags(13);
    public static final ConfigFlags eventsCachedInNoDataModeFlag = new ConfigFlags(14);
    public static final ConfigFlags maxPublicEventsPerDayFlag = new ConfigFlags(15);
    public static final ConfigFlags sgtmGoogleSignalUrlFlag = new ConfigFlags(16);
    public static final ConfigFlags sgtmRetryMaxWaitFlag = new ConfigFlags(17);
    public static final ConfigFlags sgtmBatchesRetrievalLimitFlag = new ConfigFlags(18);
    public static final ConfigFlags configCacheTimeFlag = new ConfigFlags(19);
    public static final ConfigFlags debugUploadIntervalFlag = new ConfigFlags(20);
    public static final ConfigFlags initialUploadDelayFlag = new ConfigFlags(21);
    public static final ConfigFlags googleSignalMaxQueueTimeFlag = new ConfigFlags(22);
    public static final ConfigFlags testBooleanFlag = new ConfigFlags(23);
    public static final ConfigFlags testIntFlag = new ConfigFlags(24);
    public static final ConfigFlags maxBundlesPerIterationFlag = new ConfigFlags(25);
    public static final ConfigFlags dmaMaxDailyDcuRealtimeEventsFlag = new ConfigFlags(26);
    public static final ConfigFlags attributionAppAllowlistFlag = new ConfigFlags(27);
    public static final ConfigFlags attributionMaxQueueTimeFlag = new ConfigFlags(28);
    public static final ConfigFlags bundleForAllAppsFlag = new ConfigFlags(29);
    /**
     * Chooses the branch in getValue and newContainer and is fixed at construction; any value
     * outside 13 to 28 gets the default branch of getValue.
     */
    public final int kind;

    public ConfigFlags(int kind) {
        this.kind = kind;
    }

    @Override
    public Object getValue() {
        // Each case except 13 reads FlagRegistry.flags and calls get on T before the lookup, so
        // that call always comes before the flag value is fetched.
        switch (this.kind) {
            case 13: {
                p3_2 flagHolder = (p3_2) o3_2.T.S.S;
                // Unboxes the result and boxes it again as a fresh Boolean, so callers always get
                // an Object of type Boolean.
                boolean booleanValue = (Boolean) q3_2.a.get();
                return new Boolean(booleanValue);
            }
            case 14: {
                List registered = FlagRegistry.flags;
                e3_2.T.get();
                return (String) g3_2.a.h(14, "measurement.edpb.events_cached_in_no_data_mode", "_f,_v,_cmp").get();
            }
            case 15: {
                List registered = FlagRegistry.flags;
                e3_2.T.get();
                // The Long result is narrowed to int, so a value outside int range would wrap; the
                // default 50000 fits.
                return (int) ((Long) g3_2.a.f(72, "measurement.upload.max_public_events_per_day", 50000L).get()).longValue();
            }
            case 16: {
                List registered = FlagRegistry.flags;
                e3_2.T.get();
                return (String) g3_2.a.h(16, "measurement.sgtm.google_signal.url", "https://app-measurement.com/s/d").get();
            }
            case 17: {
                List registered = FlagRegistry.flags;
                e3_2.T.get();
                return (Long) g3_2.a.f(52, "measurement.sgtm.upload.retry_max_wait", 21600000L).get();
            }
            case 18: {
                List registered = FlagRegistry.flags;
                e3_2.T.get();
                return (int) ((Long) g3_2.a.f(46, "measurement.sgtm.upload.batches_retrieval_limit", 5L).get()).longValue();
            }
            case 19: {
                List registered = FlagRegistry.flags;
                e3_2.T.get();
                return (Long) g3_2.a.f(5, "measurement.config.cache_time", 86400000L).get();
            }
            case 20: {
                List registered = FlagRegistry.flags;
                e3_2.T.get();
                return (Long) g3_2.a.f(9, "measurement.upload.debug_upload_interval", 1000L).get();
            }
            case 21: {
                List registered = FlagRegistry.flags;
                e3_2.T.get();
                return (Long) g3_2.a.f(64, "measurement.upload.initial_upload_delay_time", 15000L).get();
            }
            case 22: {
                List registered = FlagRegistry.flags;
                e3_2.T.get();
                return (Long) g3_2.a.f(15, "measurement.upload.google_signal_max_queue_time", 605000L).get();
            }
            case 23: {
                List registered = FlagRegistry.flags;
                q4_2.T.get();
                return (Boolean) s4_2.a.a(0, "measurement.test.boolean_flag", false).get();
            }
            case 24: {
                List registered = FlagRegistry.flags;
                q4_2.T.get();
                return (int) ((Long) s4_2.a.f(3, "measurement.test.int_flag", -2L).get()).longValue();
            }
            case 25: {
                List registered = FlagRegistry.flags;
                e3_2.T.get();
                return (int) ((Long) g3_2.a.f(3, "measurement.max_bundles_per_iteration", 100L).get()).longValue();
            }
            case 26: {
                List registered = FlagRegistry.flags;
                e3_2.T.get();
                return (int) ((Long) g3_2.a.f(18, "measurement.dma_consent.max_daily_dcu_realtime_events", 1L).get()).longValue();
            }
            case 27: {
                List registered = FlagRegistry.flags;
                e3_2.T.get();
                return (String) g3_2.a.h(32, "measurement.rb.attribution.app_allowlist", "").get();
            }
            case 28: {
                List registered = FlagRegistry.flags;
                e3_2.T.get();
                return (Long) g3_2.a.f(57, "measurement.rb.attribution.max_queue_time", 864000000L).get();
            }
            // Reached by kinds 11 and 29, which have no case of their own, and by any other
            // unmatched kind, so they all yield the same Boolean with default true.
            default: {
                List registered = FlagRegistry.flags;
                e3_2.T.get();
                return (Boolean) g3_2.a.a(2, "measurement.config.bundle_for_all_apps_on_backgrounded", true).get();
            }
        }
    }

    /**
     * Identity function: returns its argument unchanged, including null.
     */
    @Override
    public Object apply(Object obj) {
        return obj;
    }

    /**
     * Uses elapsed time since boot rather than wall-clock time, so the result is monotonic and
     * unaffected by the user changing the system clock.
     */
    @Override
    public long now() {
        return SystemClock.elapsedRealtime();
    }

    @Override
    public ConsentStatus then(Object obj) {
        Bundle bundle = (Bundle) obj;
        int position = PositionedNode.defaultPosition;
        // A null bundle or one without the key "google.messenger" is passed through; a bundle that
        // has the key completes as null instead. The position local is read but not used in the
        // result.
        return (bundle == null || !bundle.containsKey("google.messenger")) ? TaskResults.completed(bundle) : TaskResults.completed(null);
    }

    @Override
    public Object newContainer() {
        // Only kind 9 yields an ArrayDeque; every other kind, including all the static constants,
        // yields an empty LinkedHashMap.
        switch (this.kind) {
            case 9:
                return new ArrayDeque();
            default:
                return new LinkedHashMap();
        }
    }
}
