package co.brivedex.imis.core.config.domain

/** مقصد اولیهٔ اجرای اپ بر اساس config. */
sealed interface StartupDestination {
    data class Maintenance(val message: String?) : StartupDestination

    data object AppExpired : StartupDestination

    /**
     * marketLinks is never null but may be empty.
     */
    data class AppUpdate(
        val mandatory: Boolean,
        val message: String?,
        val changelog: String?,
        val directApkUrl: String?,
        val updateUrl: String?,
        val marketLinks: List<AppMarketLink>,
        val appTitle: String? = null,
        val appLogoUrl: String? = null,
        /** مقصد بعد از به‌روزرسانی غیرالزامی (null برای force update). */
        val continueTo: StartupDestination? = null,
    ) : StartupDestination

    data object AuthRequired : StartupDestination

    data object Home : StartupDestination
}
