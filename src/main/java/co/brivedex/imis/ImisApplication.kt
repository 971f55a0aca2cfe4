/*
 * Sets up the process-wide application. It forces Persian ("fa") as the default and resource
 * locale, both when the base context is attached and on each configuration change. In onCreate it
 * initialises MapLibre when an API key is present, then creates notification channels once Hilt
 * has injected the manager. It also serves as Coil's singleton factory, giving the shared image
 * loader a memory cache sized from the heap class and a fixed 250 MiB disk cache.
 */
package co.brivedex.imis

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.res.Configuration
import android.os.Build
import android.os.LocaleList
import co.brivedex.imis.core.notifications.NotificationChannelManager
import coil3.ImageLoader
import coil3.SingletonImageLoader
import coil3.disk.DiskCache
import coil3.memory.MemoryCache
import dagger.hilt.android.HiltAndroidApp
import java.io.File
import java.util.Locale
import javax.inject.Inject
import okio.Path.Companion.toOkioPath
import org.maplibre.android.MapLibre

@HiltAndroidApp
class ImisApplication : Hilt_ImisApplication(), SingletonImageLoader.Factory {

    /**
     * Set by Hilt during super.onCreate(), so it may only be read after that call.
     */
    @Inject
    lateinit var notificationChannelManager: NotificationChannelManager

    override fun attachBaseContext(base: Context) {
        val locale = Locale.forLanguageTag("fa")
        Locale.setDefault(locale)
        // Copies the configuration so the base context's own object is left unchanged.
        val config = android.content.res.Configuration(base.resources.configuration)
        config.setLocale(locale)
        config.setLocales(android.os.LocaleList(locale))
        // Wrapping base in a context built from this configuration makes resources resolve for
        // "fa" before any component reads them.
        super.attachBaseContext(base.createConfigurationContext(config))
    }

    override fun newImageLoader(context: Context): ImageLoader {
        val builder = ImageLoader.Builder(context)
        // Both caches are passed as lambdas, so Coil builds them only when it needs them.
        builder.memoryCache { buildImageLoader(context) }
        // Inside this lambda, this is the application, so the cache lives under its cacheDir.
        builder.diskCache { buildDiskCache(this) }
        return builder.build()
    }

    override fun onConfigurationChanged(newConfig: android.content.res.Configuration) {
        super.onConfigurationChanged(newConfig)
        val locale = Locale.forLanguageTag("fa")
        Locale.setDefault(locale)
        newConfig.setLocale(locale)
        newConfig.setLocales(android.os.LocaleList(locale))
        createConfigurationContext(newConfig)
    }

    override fun onCreate() {
        super.onCreate()
        initializeNeshanMapSdk()
        // Must follow super.onCreate(), which is where the manager gets injected.
        notificationChannelManager.createChannels()
    }

    private fun initializeNeshanMapSdk() {
        val apiKey: String = "NESHAN_API_KEY_PLACEHOLDER"
        // A blank key skips MapLibre setup entirely.
        if (apiKey.isBlank()) return
        MapLibre.getInstance(this)
        MapLibre.setApiKey(apiKey)
    }

    companion object {
        /**
         * Memory class is in MB. For example, 256 gives 268,435,456 bytes, and a quarter of that
         * is 67,108,864 bytes (64 MiB).
         */
        private fun buildImageLoader(context: Context): MemoryCache {
            val maxSize =
                try {
                    val am = context.getSystemService(ActivityManager::class.java)!!
                    // Apps declaring largeHeap use largeMemoryClass instead of memoryClass.
                    val shouldHugeHeap = (context.applicationInfo.flags and ApplicationInfo.FLAG_LARGE_HEAP) != 0
                    if (shouldHugeHeap) am.largeMemoryClass else am.memoryClass
                } catch (e: Exception) {
                    // Used when the lookup throws, for example when the !! on a null service
                    // fails.
                    256
                }
            val maxBytes = 1024L * 1024L * maxSize // in bytes
            val bytes = (maxBytes * 0.25).toLong()
            return MemoryCache.Builder().maxSizeBytes(bytes).build()
        }

        private fun buildDiskCache(app: ImisApplication): DiskCache {
            val cacheRoot = app.cacheDir
            val diskDir = File("image_cache")

            // Resolves to <cacheDir>/image_cache, converted to an Okio path for Coil.
            val diskCacheDir = cacheRoot.resolve(diskDir).toOkioPath()

            // 1024 × 1024 × 250 = 262,144,000 bytes.
            val cacheSize = 1024L /*kB*/ * 1024L /*MB*/ * 250L
            return DiskCache.Builder().directory(diskCacheDir).maxSizeBytes(cacheSize).build()
        }
    }
}
