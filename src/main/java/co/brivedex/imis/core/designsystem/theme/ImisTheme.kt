/*
 * Builds the app's Material 3 theme. ImisTheme reads night mode from the current configuration and
 * publishes that flag through LocalIsDarkTheme. It then passes a colour scheme from
 * imisColorScheme, along with typography and shapes, to MaterialTheme. The light and dark schemes
 * map the same ImisColors values to the same slots, except onPrimaryContainer. Any slot not passed
 * keeps the default value of darkColorScheme or lightColorScheme.
 */
package co.brivedex.imis.core.designsystem.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalConfiguration

/**
 * تم iMIS — پوستهٔ Material Design 3.
 *
 * رنگ‌ها از [ImisColors] می‌آیند و به‌جای رنگ‌های پیش‌فرض MD3 به‌کار می‌روند؛
 * بقیهٔ فیلدهای MD3 مقدار پیش‌فرضِ طرح روشن یا تیره را نگه می‌دارند.
 */

@Composable
private fun imisColorScheme(isDark: Boolean): ColorScheme = if (isDark) {
    // In the dark branch, content on the primary container uses onBrand, while the light branch
    // below uses brand itself; every other slot gets the same value in both branches.
    darkColorScheme(
        primary = ImisColors.brand,
        onPrimary = ImisColors.onBrand,
        primaryContainer = ImisColors.statePrimaryContainer,
        onPrimaryContainer = ImisColors.onBrand,
        inversePrimary = ImisColors.inversePrimary,
        secondary = ImisColors.brandSecondary,
        onSecondary = ImisColors.onBrandSecondary,
        tertiary = ImisColors.m3Tertiary,
        onTertiary = ImisColors.m3OnTertiary,
        tertiaryContainer = ImisColors.m3TertiaryContainer,
        onTertiaryContainer = ImisColors.m3OnTertiaryContainer,
        background = ImisColors.surfacePage,
        onBackground = ImisColors.textH1,
        surface = ImisColors.surfaceWhite,
        onSurface = ImisColors.textH1,
        surfaceVariant = ImisColors.surfaceVariant,
        onSurfaceVariant = ImisColors.onSurfaceVariant,
        surfaceTint = ImisColors.m3SurfaceTint,
        inverseSurface = ImisColors.inverseSurface,
        inverseOnSurface = ImisColors.inverseOnSurface,
        error = ImisColors.stateError,
        onError = ImisColors.surfaceWhite,
        errorContainer = ImisColors.m3ErrorContainer,
        onErrorContainer = ImisColors.m3OnErrorContainer,
        outline = ImisColors.surfaceOutline,
        outlineVariant = ImisColors.surfaceOutlineVariant,
        scrim = ImisColors.scrim,
    )
} else {
    // ستون روشن
    lightColorScheme(
        primary = ImisColors.brand,
        onPrimary = ImisColors.onBrand,
        primaryContainer = ImisColors.statePrimaryContainer,
        onPrimaryContainer = ImisColors.brand,
        inversePrimary = ImisColors.inversePrimary,
        secondary = ImisColors.brandSecondary,
        onSecondary = ImisColors.onBrandSecondary,
        tertiary = ImisColors.m3Tertiary,
        onTertiary = ImisColors.m3OnTertiary,
        tertiaryContainer = ImisColors.m3TertiaryContainer,
        onTertiaryContainer = ImisColors.m3OnTertiaryContainer,
        background = ImisColors.surfacePage,
        onBackground = ImisColors.textH1,
        surface = ImisColors.surfaceWhite,
        onSurface = ImisColors.textH1,
        surfaceVariant = ImisColors.surfaceVariant,
        onSurfaceVariant = ImisColors.onSurfaceVariant,
        surfaceTint = ImisColors.m3SurfaceTint,
        inverseSurface = ImisColors.inverseSurface,
        inverseOnSurface = ImisColors.inverseOnSurface,
        error = ImisColors.stateError,
        onError = ImisColors.surfaceWhite,
        errorContainer = ImisColors.m3ErrorContainer,
        onErrorContainer = ImisColors.m3OnErrorContainer,
        outline = ImisColors.surfaceOutline,
        outlineVariant = ImisColors.surfaceOutlineVariant,
        scrim = ImisColors.scrim,
    )
}

/**
 * CompositionLocal برای تشخیص تم تاریک.
 *
 * این مقدار در [ImisTheme] بر اساس uiMode شناسایی می‌شود و در دسترس تمام
 * درخت کامپوزیشن زیر [ImisTheme] قرار می‌گیرد.
 */
val LocalIsDarkTheme = staticCompositionLocalOf {
    // مقدار پیش‌فرض هنگامِ استفاده خارج از ImisTheme
    false
}

/**
 * The flag comes from LocalConfiguration, so a change to uiMode recomposes this function and
 * switches between the two schemes.
 */
@Composable
fun ImisTheme(content: @Composable () -> Unit) {
    // Only the night bits of uiMode are compared, so UI_MODE_NIGHT_NO or UI_MODE_NIGHT_UNDEFINED
    // gives false, and the light scheme is used.
    val isDarkTheme = (LocalConfiguration.current.uiMode and android.content.res.Configuration.UI_MODE_NIGHT_MASK) == android.content.res.Configuration.UI_MODE_NIGHT_YES
    // This provider wraps MaterialTheme, so content reads the same flag that chose the scheme;
    // because the local is static, a change to the flag recomposes all of that content, and code
    // outside this theme reads the default false.
    CompositionLocalProvider(LocalIsDarkTheme provides isDarkTheme) {
        // Typography and shapes come from imisTypography and imisShapes and do not depend on the
        // dark flag; only the colour scheme changes with it.
        MaterialTheme(
            colorScheme = imisColorScheme(isDarkTheme),
            typography = imisTypography(),
            shapes = imisShapes(),
            content = content,
        )
    }
}
