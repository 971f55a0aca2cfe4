/*
 * Loads an EES config for an app id on a cache miss. It checks the worker thread and a non-empty
 * key, then reads the stored row and parses its data through the owner. The parsed config goes
 * into the owner's config cache, and the result is that cache's entry for the key.
 */
package app.analytics

import com.google.android.gms.internal.measurement.EesConfig
import containers.CacheBase
import gmscommon.StringChecks

class EesConfigCache(val owner: MeasurementCache) : CacheBase<String, EesConfig?>(20) {
    override fun create(key: String): EesConfig? {
        StringChecks.checkNotEmpty(key)

        val g = this.owner
        g.checkOnWorker()
        StringChecks.checkNotEmpty(key)

        val db = g.host.store
        AppMeasurementHost.checkInitialized(db)

        // When no row is stored, the miss yields null and nothing is parsed or cached.
        val entry = db.loadEesConfig(key) ?: return null

        val context = g.app as AnalyticsContext
        val logger = context.logger
        AnalyticsContext.checkLogger(logger)

        logger.verbose.logValue(key, "Populate EES config from database on cache miss. appId")

        val unpackedConfig = g.parseConfig(key, entry.data)

        g.cacheConfig(key, unpackedConfig)

        // Copy the cache's entries while holding its lock
        val cache = g.configCache
        // The copy is taken while holding the cache lock, and the key lookup runs on the copy
        // after the lock is released.
        val cacheSnapshot = synchronized(cache.lock) {
            val entries = cache.backing.map.entries
            val copy = LinkedHashMap<Any?, Any?>(entries.size)
            for (item in cache.backing.map.entries) {
                copy[item.key] = item.value
            }
            copy
        }

        return cacheSnapshot[key] as EesConfig?
    }
}
