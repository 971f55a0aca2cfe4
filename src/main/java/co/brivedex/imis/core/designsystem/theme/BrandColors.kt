/*
 * Derives theme color variants from one brand color, either by blending it with a fixed surface
 * color or gray through Compose's lerp, or by replacing its alpha. Every function is pure: callers
 * pass the brand and the dark flag, and the same inputs always give the same color. Blend weights
 * are set by the fraction argument alone.
 */
package co.brivedex.imis.core.designsystem.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp

/**
 * Colors derived from a brand color for light and dark themes.
 */
object BrandColors {

    /** Shared neutral; not brand-specific */
    private val lightSurface = Color(0xFFFFFFFF)
    /**
     * Dark-theme counterpart of lightSurface, used as the second argument in the dark branches.
     */
    private val darkSurface = Color(0xFF121212)

    /**
     * In the dark branch the brand comes first and the surface second; the light branch reverses
     * that order, so each fraction applies to a different side.
     */
    fun primaryContainer(brandColor: Color, isDark: Boolean): Color {
        if (isDark) {
            // lerp moves the given fraction of the way from start to stop, so 0.78 toward
            // darkSurface leaves 22% brand weight; the light branch below keeps 18%, so both
            // themes tint the container only lightly.
            return lerp(brandColor, darkSurface, 0.78f)
        }
        return lerp(lightSurface, brandColor, 0.18f)
    }

    /**
     * Uses the same argument order as primaryContainer, with fractions 0.55 for dark and 0.45 for
     * light.
     */
    fun primaryDisabled(brandColor: Color, isDark: Boolean): Color {
        if (isDark) {
            // Both branches end at 45% brand weight: dark moves 0.55 away from the brand, while
            // light moves 0.45 toward it.
            return lerp(brandColor, darkSurface, 0.55f)
        }
        return lerp(lightSurface, brandColor, 0.45f)
    }

    /**
     * Follows the primaryContainer pattern with fractions 0.72 for dark and 0.14 for light.
     */
    fun secondary(brandColor: Color, isDark: Boolean): Color {
        if (isDark) {
            // Brand weight here is 28% in dark and 14% in light.
            return lerp(brandColor, darkSurface, 0.72f)
        }
        return lerp(lightSurface, brandColor, 0.14f)
    }

    /** Text/icon on secondary */
    fun onSecondary(brandColor: Color, isDark: Boolean): Color {
        // Dark themes pair the brand with lightSurface, not darkSurface, so the text stays apart
        // from the dark secondary background.
        if (isDark) {
            return lerp(brandColor, lightSurface, 0.72f)
        }
        // Light text moves 62% of the way from the brand to Color.DarkGray, keeping 38% brand
        // weight.
        return lerp(brandColor, Color.DarkGray, 0.62f)
    }

    /**
     * Both branches pair the brand with lightSurface; only the fraction differs, 0.35 for dark and
     * 0.55 for light.
     */
    fun inversePrimary(brandColor: Color, isDark: Boolean): Color {
        if (isDark) {
            // Brand weight is 65% in dark and 45% in light, so the dark result stays closer to the
            // brand.
            return lerp(brandColor, lightSurface, 0.35f)
        }
        return lerp(brandColor, lightSurface, 0.55f)
    }

    /** Brand color at 12% alpha */
    fun overlay12(brandColor: Color): Color {
        // copy replaces the alpha rather than scaling it, so a brand already at alpha 0.5 still
        // ends at 0.12, not 0.06.
        return brandColor.copy(alpha = 0.12f)
    }

    /**
     * Produces the same value as overlay12, so changing one does not change the other.
     */
    fun surfaceTint(brandColor: Color): Color {
        return brandColor.copy(alpha = 0.12f)
    }
}
