package co.brivedex.imis.core.designsystem.theme;

import co.brivedex.imis.core.designsystem.R;

import df.a_2;

import g2.Composer;
import g2.ComposerImpl;
import g2.w1_2;

/**
 * Flat iMIS color tokens for Compose.
 *
 * <p>Values come from color resources; brand variants are derived through {@link BrandColors}.</p>
 */
public final class ImisColors {

    public static final ImisColors INSTANCE = new ImisColors();

    private ImisColors() {
    }

    /**
     * Reads the theme flag from LocalIsDarkTheme; the cast means the composer must be a
     * ComposerImpl, or a ClassCastException is thrown.
     */
    private boolean isDark(Composer $composer, int $changed) {
        w1_2 localIsDarkTheme = ImisThemeKt.getLocalIsDarkTheme();
        Object result = (Boolean) ((ComposerImpl) $composer).consume(localIsDarkTheme);
        return (boolean) result;
    }

    // region Brand
    public long getBrand(Composer $composer, int $changed) {
        // The mask 0xe keeps only the caller's change bits for the first parameter before they are
        // passed down.
        boolean night = isDark($composer, $changed & 0xe);
        // Only the brand pair switches resource by the dark flag here; the single-resource tokens
        // below pass the same id in both themes.
        int resId = night ? R.color.brand_primary_night : R.color.brand_primary;
        return a_2.a($composer, resId);
    }

    public long getOnBrand(Composer $composer, int $changed) {
        boolean night = isDark($composer, $changed & 0xe);
        int resId = night ? R.color.brand_on_primary_night : R.color.brand_on_primary;
        return a_2.a($composer, resId);
    }

    public long getBrandRed(Composer $composer, int $changed) {
        // These accent colors read one resource id whatever the dark flag is.
        return a_2.a($composer, R.color.brand_red);
    }

    public long getBrandOrange(Composer $composer, int $changed) {
        return a_2.a($composer, R.color.brand_orange);
    }

    public long getBrandYellow(Composer $composer, int $changed) {
        return a_2.a($composer, R.color.brand_yellow);
    }

    public long getBrandGreen(Composer $composer, int $changed) {
        return a_2.a($composer, R.color.brand_green);
    }

    public long getBrandAmazing(Composer $composer, int $changed) {
        return a_2.a($composer, R.color.brand_amazing);
    }
    // endregion

    // region Brand variants
    public long getStatePrimaryContainer(Composer $composer, int $changed) {
        // Brand and dark flag are each read from the same composer, so the derived color follows
        // the active theme.
        long brand = getBrand($composer, $changed & 0xe);
        return BrandColors.INSTANCE.primaryContainer_5vOe2sY(brand, isDark($composer, $changed & 0xe));
    }

    /**
     * Derived from the theme-dependent brand, like the other variants in this region.
     */
    public long getStatePrimaryDisabled(Composer $composer, int $changed) {
        long brand = getBrand($composer, $changed & 0xe);
        return BrandColors.INSTANCE.primaryDisabled_5vOe2sY(brand, isDark($composer, $changed & 0xe));
    }

    public long getBrandSecondary(Composer $composer, int $changed) {
        long brand = getBrand($composer, $changed & 0xe);
        return BrandColors.INSTANCE.secondary_5vOe2sY(brand, isDark($composer, $changed & 0xe));
    }

    /**
     * Resolves the brand separately from getBrandSecondary, so the two stay in step only while the
     * theme flag does.
     */
    public long getOnBrandSecondary(Composer $composer, int $changed) {
        long brand = getBrand($composer, $changed & 0xe);
        return BrandColors.INSTANCE.onSecondary_5vOe2sY(brand, isDark($composer, $changed & 0xe));
    }

    public long getInversePrimary(Composer $composer, int $changed) {
        long brand = getBrand($composer, $changed & 0xe);
        return BrandColors.INSTANCE.inversePrimary_5vOe2sY(brand, isDark($composer, $changed & 0xe));
    }

    /**
     * No dark flag is read; the result depends on the brand alone, which already varies with the
     * theme.
     */
    public long getOverlayPrimary12(Composer $composer, int $changed) {
        long brand = getBrand($composer, $changed & 0xe);
        return BrandColors.INSTANCE.overlay12_l2rxGTc(brand);
    }
    // endregion

    // region M3 semantic
    public long getStateError(Composer $composer, int $changed) {
        return a_2.a($composer, R.color.state_error);
    }

    public long getStateErrorDark(Composer $composer, int $changed) {
        return a_2.a($composer, R.color.state_error_dark);
    }

    public long getStateSuccess(Composer $composer, int $changed) {
        return a_2.a($composer, R.color.state_success);
    }

    public long getStateSuccessAlt(Composer $composer, int $changed) {
        return a_2.a($composer, R.color.state_success_alt);
    }

    public long getM3Tertiary(Composer $composer, int $changed) {
        return a_2.a($composer, R.color.m3_tertiary);
    }

    public long getM3TertiaryContainer(Composer $composer, int $changed) {
        return a_2.a($composer, R.color.m3_tertiary_container);
    }

    public long getM3ErrorContainer(Composer $composer, int $changed) {
        return a_2.a($composer, R.color.m3_error_container);
    }

    /** Derived from {@link #getBrand} + alpha overlay */
    public long getM3SurfaceTint(Composer $composer, int $changed) {
        // Computes the same value as getOverlayPrimary12.
        long brand = getBrand($composer, $changed & 0xe);
        return BrandColors.INSTANCE.surfaceTint_l2rxGTc(brand);
    }

    public long getM3OnTertiary(Composer $composer, int $changed) {
        return a_2.a($composer, R.color.m3_on_tertiary);
    }

    public long getM3OnTertiaryContainer(Composer $composer, int $changed) {
        return a_2.a($composer, R.color.m3_on_tertiary_container);
    }

    public long getM3OnErrorContainer(Composer $composer, int $changed) {
        return a_2.a($composer, R.color.m3_on_error_container);
    }

    public long getOnSurfaceVariant(Composer $composer, int $changed) {
        return a_2.a($composer, R.color.on_surface_variant);
    }

    public long getInverseSurface(Composer $composer, int $changed) {
        return a_2.a($composer, R.color.inverse_surface);
    }

    public long getInverseOnSurface(Composer $composer, int $changed) {
        return a_2.a($composer, R.color.inverse_on_surface);
    }

    public long getScrim(Composer $composer, int $changed) {
        return a_2.a($composer, R.color.scrim);
    }
    // endregion

    // region Surface & outline
    public long getSurfaceWhite(Composer $composer, int $changed) {
        // Surface tokens read fixed resource ids with no dark-flag check in this class.
        return a_2.a($composer, R.color.surface_white);
    }

    public long getSurfacePage(Composer $composer, int $changed) {
        return a_2.a($composer, R.color.surface_page);
    }

    public long getSurfaceVariant(Composer $composer, int $changed) {
        return a_2.a($composer, R.color.surface_variant);
    }

    public long getSurfaceDark(Composer $composer, int $changed) {
        return a_2.a($composer, R.color.surface_dark);
    }

    public long getSurfaceLightest(Composer $composer, int $changed) {
        return a_2.a($composer, R.color.surface_lightest);
    }

    public long getSurfaceLight(Composer $composer, int $changed) {
        return a_2.a($composer, R.color.surface_light);
    }

    public long getSurfaceOutline(Composer $composer, int $changed) {
        return a_2.a($composer, R.color.surface_outline);
    }

    public long getSurfaceOutlineVariant(Composer $composer, int $changed) {
        return a_2.a($composer, R.color.surface_outline_variant);
    }

    public long getSurfacePill(Composer $composer, int $changed) {
        return a_2.a($composer, R.color.surface_pill);
    }

    public long getSurfaceBrandLogo(Composer $composer, int $changed) {
        return a_2.a($composer, R.color.surface_brand_logo);
    }
    // endregion

    // region Text & neutrals
    public long getTextH1(Composer $composer, int $changed) {
        return a_2.a($composer, R.color.text_h1);
    }

    public long getTextH2(Composer $composer, int $changed) {
        return a_2.a($composer, R.color.text_h2);
    }

    public long getTextBody(Composer $composer, int $changed) {
        return a_2.a($composer, R.color.text_body);
    }

    public long getTextBodyMuted(Composer $composer, int $changed) {
        return a_2.a($composer, R.color.text_body_muted);
    }

    public long getTextCaption(Composer $composer, int $changed) {
        return a_2.a($composer, R.color.text_caption);
    }

    public long getTextCaptionDark(Composer $composer, int $changed) {
        return a_2.a($composer, R.color.text_caption_dark);
    }

    public long getTextPrimaryTitle(Composer $composer, int $changed) {
        return a_2.a($composer, R.color.text_primary_title);
    }

    public long getTextDisabled(Composer $composer, int $changed) {
        return a_2.a($composer, R.color.text_disabled);
    }

    public long getTextGrey400(Composer $composer, int $changed) {
        return a_2.a($composer, R.color.text_grey_400);
    }

    public long getTextGrey300(Composer $composer, int $changed) {
        return a_2.a($composer, R.color.text_grey_300);
    }

    public long getTextGrey700(Composer $composer, int $changed) {
        return a_2.a($composer, R.color.text_grey_700);
    }

    public long getTextNeutral(Composer $composer, int $changed) {
        return a_2.a($composer, R.color.text_neutral);
    }

    public long getStateGreyDisabled(Composer $composer, int $changed) {
        return a_2.a($composer, R.color.state_grey_disabled);
    }

    public long getStateGreyIcon(Composer $composer, int $changed) {
        return a_2.a($composer, R.color.state_grey_icon);
    }
    // endregion

    // region Splash
    public long getSplashBackground(Composer $composer, int $changed) {
        return a_2.a($composer, R.color.splash_background);
    }
    // endregion
}
