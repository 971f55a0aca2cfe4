/*
 * Exposes the app's color tokens to Compose as getters that resolve on every read, so each one
 * needs an active composition. Most tokens read one color resource. brand and onBrand pick a day
 * or night resource from LocalIsDarkTheme. The brand variants pass that resolved brand, plus the
 * same flag, to BrandColors for blending or alpha. Nothing is cached, so a change to the theme
 * local or the configuration reaches any caller on its next recomposition.
 */
package co.brivedex.imis.core.designsystem.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import co.brivedex.imis.core.designsystem.R

/**
 * Flat iMIS color tokens for Compose.
 *
 * <p>Values come from color resources; brand variants are derived through {@link BrandColors}.</p>
 */
object ImisColors {

    /**
     * Reads the theme flag from LocalIsDarkTheme.
     */
    @Composable
    private fun isDark(): Boolean {
        // Reading current subscribes the calling composable to LocalIsDarkTheme, so a newly
        // provided value recomposes it; the value comes from the nearest provider above the
        // caller.
        val localIsDarkTheme = LocalIsDarkTheme
        val result = localIsDarkTheme.current
        return result
    }

    // region Brand
    val brand: Color @Composable get() {
        val night = isDark()
        // Only the brand pair switches resource by the dark flag here; the single-resource tokens
        // below pass the same id in both themes.
        val resId = if (night) R.color.brand_primary_night else R.color.brand_primary
        // Only the flag picks the id: with the flag true, brand reads brand_primary_night even
        // when the system configuration is light.
        return colorResource(resId)
    }

    val onBrand: Color @Composable get() {
        val night = isDark()
        // This uses the same flag as brand, so a brand and an onBrand read in one composition
        // always come from the same day or night pair.
        val resId = if (night) R.color.brand_on_primary_night else R.color.brand_on_primary
        return colorResource(resId)
    }

    val brandRed: Color @Composable get() {
        // These accent colors read one resource id whatever the dark flag is.
        return colorResource(R.color.brand_red)
    }

    val brandOrange: Color @Composable get() {
        return colorResource(R.color.brand_orange)
    }

    val brandYellow: Color @Composable get() {
        return colorResource(R.color.brand_yellow)
    }

    val brandGreen: Color @Composable get() {
        return colorResource(R.color.brand_green)
    }

    val brandAmazing: Color @Composable get() {
        return colorResource(R.color.brand_amazing)
    }
    // endregion

    // region Brand variants
    val statePrimaryContainer: Color @Composable get() {
        // Brand and dark flag are each read from the same composer, so the derived color follows
        // the active theme.
        val brand = this.brand
        // Example: with the flag false this is lerp(lightSurface, brand_primary color, 0.18); with
        // it true it is lerp(brand_primary_night color, darkSurface, 0.78).
        return BrandColors.primaryContainer(brand, isDark())
    }

    /**
     * Derived from the theme-dependent brand, like the other variants in this region.
     */
    val statePrimaryDisabled: Color @Composable get() {
        val brand = this.brand
        // This goes through this.brand rather than a fixed resource, so editing either brand
        // resource also changes the disabled color.
        return BrandColors.primaryDisabled(brand, isDark())
    }

    val brandSecondary: Color @Composable get() {
        val brand = this.brand
        return BrandColors.secondary(brand, isDark())
    }

    /**
     * Resolves the brand separately from getBrandSecondary, so the two stay in step only while the
     * theme flag does.
     */
    val onBrandSecondary: Color @Composable get() {
        val brand = this.brand
        return BrandColors.onSecondary(brand, isDark())
    }

    val inversePrimary: Color @Composable get() {
        val brand = this.brand
        // In the light theme this blends the day brand toward white at 0.55; in the dark theme it
        // blends the night brand at 0.35.
        return BrandColors.inversePrimary(brand, isDark())
    }

    /**
     * No dark flag is read; the result depends on the brand alone, which already varies with the
     * theme.
     */
    val overlayPrimary12: Color @Composable get() {
        val brand = this.brand
        return BrandColors.overlay12(brand)
    }
    // endregion

    // region M3 semantic
    val stateError: Color @Composable get() {
        // The error and success tokens read one id each, and no flag is checked here, so any
        // per-theme difference has to come from the resource itself.
        return colorResource(R.color.state_error)
    }

    val stateErrorDark: Color @Composable get() {
        // Nothing here switches between stateError and stateErrorDark by the dark flag.
        return colorResource(R.color.state_error_dark)
    }

    val stateSuccess: Color @Composable get() {
        return colorResource(R.color.state_success)
    }

    val stateSuccessAlt: Color @Composable get() {
        return colorResource(R.color.state_success_alt)
    }

    val m3Tertiary: Color @Composable get() {
        return colorResource(R.color.m3_tertiary)
    }

    val m3TertiaryContainer: Color @Composable get() {
        return colorResource(R.color.m3_tertiary_container)
    }

    val m3ErrorContainer: Color @Composable get() {
        return colorResource(R.color.m3_error_container)
    }

    /** Derived from {@link #getBrand} + alpha overlay */
    val m3SurfaceTint: Color @Composable get() {
        // Computes the same value as getOverlayPrimary12.
        val brand = this.brand
        return BrandColors.surfaceTint(brand)
    }

    val m3OnTertiary: Color @Composable get() {
        return colorResource(R.color.m3_on_tertiary)
    }

    val m3OnTertiaryContainer: Color @Composable get() {
        return colorResource(R.color.m3_on_tertiary_container)
    }

    val m3OnErrorContainer: Color @Composable get() {
        return colorResource(R.color.m3_on_error_container)
    }

    val onSurfaceVariant: Color @Composable get() {
        return colorResource(R.color.on_surface_variant)
    }

    val inverseSurface: Color @Composable get() {
        return colorResource(R.color.inverse_surface)
    }

    val inverseOnSurface: Color @Composable get() {
        return colorResource(R.color.inverse_on_surface)
    }

    val scrim: Color @Composable get() {
        // scrim is read like any other token; any alpha it has comes from the resource value, not
        // from a copy here.
        return colorResource(R.color.scrim)
    }
    // endregion

    // region Surface & outline
    val surfaceWhite: Color @Composable get() {
        // Surface tokens read fixed resource ids with no dark-flag check in this class.
        return colorResource(R.color.surface_white)
    }

    val surfacePage: Color @Composable get() {
        return colorResource(R.color.surface_page)
    }

    val surfaceVariant: Color @Composable get() {
        return colorResource(R.color.surface_variant)
    }

    val surfaceDark: Color @Composable get() {
        // surfaceDark is a resource and is separate from BrandColors' darkSurface literal, so
        // editing one leaves the other as it was.
        return colorResource(R.color.surface_dark)
    }

    val surfaceLightest: Color @Composable get() {
        return colorResource(R.color.surface_lightest)
    }

    val surfaceLight: Color @Composable get() {
        return colorResource(R.color.surface_light)
    }

    val surfaceOutline: Color @Composable get() {
        return colorResource(R.color.surface_outline)
    }

    val surfaceOutlineVariant: Color @Composable get() {
        return colorResource(R.color.surface_outline_variant)
    }

    val surfacePill: Color @Composable get() {
        return colorResource(R.color.surface_pill)
    }

    val surfaceBrandLogo: Color @Composable get() {
        // surfaceBrandLogo reads a fixed resource and does not follow brand or its night variant.
        return colorResource(R.color.surface_brand_logo)
    }
    // endregion

    // region Text & neutrals
    val textH1: Color @Composable get() {
        return colorResource(R.color.text_h1)
    }

    val textH2: Color @Composable get() {
        return colorResource(R.color.text_h2)
    }

    val textBody: Color @Composable get() {
        return colorResource(R.color.text_body)
    }

    val textBodyMuted: Color @Composable get() {
        return colorResource(R.color.text_body_muted)
    }

    val textCaption: Color @Composable get() {
        return colorResource(R.color.text_caption)
    }

    val textCaptionDark: Color @Composable get() {
        // textCaptionDark is a separate token, not textCaption switched by the flag.
        return colorResource(R.color.text_caption_dark)
    }

    val textPrimaryTitle: Color @Composable get() {
        // textPrimaryTitle reads its own resource rather than brand, so brand changes do not reach
        // it.
        return colorResource(R.color.text_primary_title)
    }

    val textDisabled: Color @Composable get() {
        return colorResource(R.color.text_disabled)
    }

    val textGrey400: Color @Composable get() {
        return colorResource(R.color.text_grey_400)
    }

    val textGrey300: Color @Composable get() {
        return colorResource(R.color.text_grey_300)
    }

    val textGrey700: Color @Composable get() {
        return colorResource(R.color.text_grey_700)
    }

    val textNeutral: Color @Composable get() {
        return colorResource(R.color.text_neutral)
    }

    val stateGreyDisabled: Color @Composable get() {
        // These grey state tokens are separate from textDisabled and statePrimaryDisabled, so
        // changing one of them leaves the others as they were.
        return colorResource(R.color.state_grey_disabled)
    }

    val stateGreyIcon: Color @Composable get() {
        return colorResource(R.color.state_grey_icon)
    }
    // endregion

    // region Splash
    val splashBackground: Color @Composable get() {
        return colorResource(R.color.splash_background)
    }
    // endregion
}
