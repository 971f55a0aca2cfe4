package co.brivedex.imis.core.designsystem.theme;

import z2.Color;
import z2.ColorKt;

/**
 * Colors derived from a brand color for light and dark themes.
 */
public final class BrandColors {

    public static final BrandColors INSTANCE = new BrandColors();

    private BrandColors() {
    }

    /** Shared neutral; not brand-specific */
    private static final long lightSurface = ColorKt.d(0xFFFFFFFFL);
    /**
     * Dark-theme counterpart of lightSurface, used as the second argument in the dark branches.
     */
    private static final long darkSurface = ColorKt.d(0xFF121212L);

    /**
     * In the dark branch the brand comes first and the surface second; the light branch reverses
     * that order, so each fraction applies to a different side.
     */
    public long primaryContainer_5vOe2sY(long brandColor, boolean isDark) {
        if (isDark) {
            return ColorKt.p(brandColor, darkSurface, 0.78f);
        }
        return ColorKt.p(lightSurface, brandColor, 0.18f);
    }

    /**
     * Uses the same argument order as primaryContainer, with fractions 0.55 for dark and 0.45 for
     * light.
     */
    public long primaryDisabled_5vOe2sY(long brandColor, boolean isDark) {
        if (isDark) {
            return ColorKt.p(brandColor, darkSurface, 0.55f);
        }
        return ColorKt.p(lightSurface, brandColor, 0.45f);
    }

    /**
     * Follows the primaryContainer pattern with fractions 0.72 for dark and 0.14 for light.
     */
    public long secondary_5vOe2sY(long brandColor, boolean isDark) {
        if (isDark) {
            return ColorKt.p(brandColor, darkSurface, 0.72f);
        }
        return ColorKt.p(lightSurface, brandColor, 0.14f);
    }

    /** Text/icon on secondary */
    public long onSecondary_5vOe2sY(long brandColor, boolean isDark) {
        // Dark themes pair the brand with lightSurface, not darkSurface, so the text stays apart
        // from the dark secondary background.
        if (isDark) {
            return ColorKt.p(brandColor, lightSurface, 0.72f);
        }
        // Value is not used.
        int ignored = Color.j;
        return ColorKt.p(brandColor, Color.b, 0.62f);
    }

    /**
     * Both branches pair the brand with lightSurface; only the fraction differs, 0.35 for dark and
     * 0.55 for light.
     */
    public long inversePrimary_5vOe2sY(long brandColor, boolean isDark) {
        if (isDark) {
            return ColorKt.p(brandColor, lightSurface, 0.35f);
        }
        return ColorKt.p(brandColor, lightSurface, 0.55f);
    }

    /** Brand color at 12% alpha */
    public long overlay12_l2rxGTc(long brandColor) {
        return Color.b(0.12f, brandColor);
    }

    /**
     * Produces the same value as overlay12, so changing one does not change the other.
     */
    public long surfaceTint_l2rxGTc(long brandColor) {
        return Color.b(0.12f, brandColor);
    }
}
