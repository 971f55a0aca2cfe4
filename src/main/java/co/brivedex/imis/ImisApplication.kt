package co.brivedex.imis

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.res.Configuration
import android.os.Build
import android.os.LocaleList
import androidx.room.a0_2
import co.brivedex.imis.core.notifications.NotificationChannelManager
import d9.e_2
import d9.i_2
import dagger.hilt.android.HiltAndroidApp
import dh.k_2
import app.support.fg
import fb.z_2
import java.io.File
import java.util.ArrayList
import java.util.Locale
import javax.inject.Inject
import n8.l_2
import n8.t_2
import org.maplibre.android.MapLibre
import r8.h_2
import s.s0_2
import t8.f_2
import y8.c_2
import y8.d_2

@HiltAndroidApp
class ImisApplication : Hilt_ImisApplication(), t_2 {

    @Inject
    lateinit var notificationChannelManager: NotificationChannelManager

    /**
     * Forces the "fa" locale before the base context is attached, so every resource lookup through
     * this context uses it.
     */
    override fun attachBaseContext(base: Context) {
        val locale = Locale.forLanguageTag("fa")
        Locale.setDefault(locale)
        val config = android.content.res.Configuration(base.resources.configuration)
        config.setLocale(locale)
        config.setLocales(android.os.LocaleList(locale))
        // The wrapped configuration context replaces the base, not the original.
        super.attachBaseContext(base.createConfigurationContext(config))
    }

    override fun newImageLoader(context: Context): l_2 {
        val builder = s0_2(context, 5)
        val firstComponents = ArrayList<Any>()
        val secondComponents = ArrayList<Any>()
        val thirdComponents = ArrayList<Any>()
        val fourthComponents = ArrayList<Any>()
        val decoders = ArrayList<Any>()
        // The decoder factory depends on the API level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            decoders.add(n8.c_2(t8.a_2(), 0))
        } else {
            decoders.add(n8.c_2(f_2(), 0))
        }
        builder.e = n8.d_2(
            fg.a(firstComponents),
            fg.a(secondComponents),
            fg.a(thirdComponents),
            fg.a(fourthComponents),
            fg.a(decoders)
        )
        // Both caches are built lazily, on first use by the loader.
        builder.c = z_2.b { buildImageLoader(context) }
        builder.d = z_2.b { buildDiskCache(this) }
        val defaults = e_2.a(builder.b as e_2, null, 16367)
        builder.b = defaults
        builder.b = e_2.a(defaults, null, 16351)
        val extras = builder.f as n8.h_2
        extras.a.put(i_2.a, i9.b_2.a)
        return builder.b()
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
        private fun buildImageLoader(context: Context): c_2 {
            val memoryPool = a0_2()

            val maxSize =
                try {
                    // A null service throws here and falls into the 256 fallback.
                    val am = context.getSystemService(ActivityManager::class.java)!!
                    val shouldHugeHeap = (context.applicationInfo.flags and ApplicationInfo.FLAG_LARGE_HEAP) != 0
                    if (shouldHugeHeap) am.largeMemoryClass else am.memoryClass
                } catch (e: Exception) {
                    // Fallback of 256 MB when the memory class cannot be read.
                    256
                }
            val maxBytes = 1024L * 1024L * maxSize // in bytes
            // A quarter of the per-app heap; 256 MB gives 67108864 bytes (64 MB).
            val bytes = (maxBytes * 0.25).toLong()
            val memoryCache = lb.n_2(bytes, memoryPool)

            return d_2(memoryCache, memoryPool)
        }

        private fun buildDiskCache(app: ImisApplication): r8.a_2 {
            val validDictionary = k_2.S
            val cacheRoot = app.cacheDir
            val diskDir = File("image_cache")

            // The cache lives under the app's cache directory, in "image_cache".
            val diskCacheDir = nc.d_2.e(cacheRoot.resolve(diskDir))

            // 1024 * 1024 * 250 = 262144000 bytes (250 MB).
            val cacheSize = 1024L /*kB*/ * 1024L /*MB*/ * 250L
            return h_2(cacheSize, validDictionary, diskCacheDir)
        }
    }
}
