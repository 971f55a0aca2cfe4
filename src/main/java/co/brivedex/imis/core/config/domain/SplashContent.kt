package co.brivedex.imis.core.config.domain

/** Splash resolved in priority order: animated GIF, configured cover, then application logo. */
sealed interface SplashContent {
    data class Gif(val url: String) : SplashContent

    data class Cover(val url: String) : SplashContent

    /**
     * Used whenever no usable GIF or cover URL resolves.
     */
    data object Logo : SplashContent
}
