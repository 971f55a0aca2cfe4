package co.brivedex.imis.core.config.domain

/**
 * تنظیمات splash داخلی اپ.
 *
 * @param enabled اگر `false` باشد، splash داخلی نمایش داده نمی‌شود.
 */
data class SplashConfig(
    val enabled: Boolean,
    val type: String?,
    val coverUrl: String?,
) {
    /** اگر splash داخلی فعال باشد برای GIF و cover از `coverUrl` استفاده می‌شود. */
    fun resolveContent(): SplashContent? {
        if (!enabled) return null
        // A null or blank coverUrl falls back to Logo even when type is gif or cover.
        val imageUrl = coverUrl?.takeIf(String::isNotBlank)
        return when {
            // Type matching ignores case, and a null type matches neither constant.
            type.equals(TYPE_GIF, ignoreCase = true) && imageUrl != null -> SplashContent.Gif(imageUrl)
            type.equals(TYPE_COVER, ignoreCase = true) && imageUrl != null -> SplashContent.Cover(imageUrl)
            else -> SplashContent.Logo
        }
    }

    fun showsInAppSplash(): Boolean = enabled

    companion object {
        const val TYPE_GIF = "gif"
        const val TYPE_COVER = "cover"
    }
}
