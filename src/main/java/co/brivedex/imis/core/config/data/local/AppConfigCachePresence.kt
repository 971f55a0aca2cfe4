package co.brivedex.imis.core.config.data.local

import android.content.Context

/**
 * Lightweight cache-availability marker kept in SharedPreferences so it can be
 * read synchronously.
 */
object AppConfigCachePresence {
    /**
     * Every method reads this file through applicationContext, so any caller context reaches the
     * same store.
     */
    private const val PREFS = "imis_app_config_presence"
    private const val KEY_HAS_CACHE = "has_cached_app_config"
    private const val KEY_IN_APP_SPLASH = "in_app_splash_enabled"

    fun hasCachedConfig(context: Context): Boolean =
        context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            .getBoolean(KEY_HAS_CACHE, /* defValue = */ false)

    /** Whether the in-app splash was enabled when the config was last marked as cached. */
    fun isInAppSplashEnabled(context: Context): Boolean =
        context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            .getBoolean(KEY_IN_APP_SPLASH, /* defValue = */ false)

    /**
     * Whether [markCached] has been called at least once.
     */
    fun isInitialized(context: Context): Boolean {
        val prefs = context.applicationContext
            .getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        // Both keys are written together by markCached, so requiring both distinguishes "never
        // marked" from a stored false; a store holding only one key counts as uninitialized.
        return prefs.contains(KEY_HAS_CACHE) && prefs.contains(KEY_IN_APP_SPLASH)
    }

    fun markCached(
        context: Context,
        cached: Boolean,
        inAppSplashEnabled: Boolean = false,
    ) {
        // The splash flag is stored as cached && inAppSplashEnabled, so clearing the cache also
        // clears the splash flag. apply() writes asynchronously, but later reads in this process
        // already see the new values.
        context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            .edit()
            .putBoolean(KEY_HAS_CACHE, cached)
            .putBoolean(KEY_IN_APP_SPLASH, cached && inAppSplashEnabled)
            .apply()
    }
}
