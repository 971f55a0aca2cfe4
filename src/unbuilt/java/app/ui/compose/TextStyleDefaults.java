/*
 * Supplies text StateColors by reading the current Palette from the composition and building the
 * colors from that palette's resolved keys on first use. The result is stored on the palette, so
 * later calls with the same palette return the same object without resolving again.
 */
package app.ui.compose;

import composition.ComposeHost;
import composition.ComposeHostImpl;
import composition.LocalKey;
import graphics.ColorAlpha;
import tokens.ColorKeys;

public abstract class TextStyleDefaults {
    public static final float DEFAULT_SCALE;

    static {
        DEFAULT_SCALE = 2;
    }

    /**
     * This must run during composition with a ComposeHostImpl, because the host is cast in order
     * to consume the palette local.
     */
    public static StateColors getTextStyles(ComposeHost composer) {
        LocalKey key = ColorSchemes.LOCAL_PALETTE;
        Palette palette = (Palette) ((ComposeHostImpl) composer).consume(key);
        StateColors stateColors = palette.cachedStateColors;
        if (stateColors == null) {
            // built once per palette and cached on it
            long base = ColorSchemes.resolve(palette, ColorKeys.BASE);
            long defaultColor = ColorAlpha.DEFAULT_COLOR;
            long accent = ColorSchemes.resolve(palette, ColorKeys.ACCENT);
            // Each disabled variant applies 0.38 alpha to the resolved neutral colour, or to the
            // alert colour in one case, and resolves it again instead of reusing an earlier
            // result.
            long disabled = ColorAlpha.withAlpha(0.38f, ColorSchemes.resolve(palette, ColorKeys.NEUTRAL));
            long disabled2 = ColorAlpha.withAlpha(0.38f, ColorSchemes.resolve(palette, ColorKeys.NEUTRAL));
            long accent2 = ColorSchemes.resolve(palette, ColorKeys.ACCENT);
            long highlight = ColorSchemes.resolve(palette, ColorKeys.HIGHLIGHT);
            long disabled3 = ColorAlpha.withAlpha(0.38f, ColorSchemes.resolve(palette, ColorKeys.NEUTRAL));
            long alertDisabled = ColorAlpha.withAlpha(0.38f, ColorSchemes.resolve(palette, ColorKeys.ALERT));
            long disabled4 = ColorAlpha.withAlpha(0.38f, ColorSchemes.resolve(palette, ColorKeys.NEUTRAL));
            // The order of positions is significant: DEFAULT_COLOR fills the second, fourth and
            // sixth, the accent fills the third and eighth, and the alert variant fills the
            // eleventh.
            stateColors = new StateColors(base, defaultColor, accent, defaultColor, disabled, defaultColor, disabled2, accent2, highlight, disabled3, alertDisabled, disabled4);
            palette.cachedStateColors = stateColors;
        }
        return stateColors;
    }
}
