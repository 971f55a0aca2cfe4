package co.brivedex.imis.core.ui.component;

import app.ui.compose.i4_2;

import co.brivedex.imis.core.designsystem.R;
import co.brivedex.imis.core.designsystem.theme.ImisColors;
import co.brivedex.imis.core.designsystem.theme.ImisDimens;

import g2.n_2;
import g2.y1_2;

import me.z_2;

/**
 * Favorite toggle icon using the imis favorite drawables.
 */

public final class ImisFavoriteIconKt {
    /**
     * Draws the filled favorite drawable when isFavorite is true and the bordered one otherwise,
     * tinted with activeTint or inactiveTint.
     */
    public static final void ImisFavoriteIcon_2poqoh4(boolean isFavorite, s2.r_2 modifier, String contentDescription,
            long activeTint, long inactiveTint, float iconSize, n_2 composer, int changed, int defaults) {
        // Compose change-tracking bits, one group per parameter
        int dirty = changed;
        g2.s_2 $composer = (g2.s_2) composer;
        $composer.c0(616102372);
        // Each parameter owns a group of change bits in dirty. 4 marks a changed value and 2 an
        // unchanged one, and later parameters shift this pattern left by three bits.
        if ((changed & 6) == 0) {
            dirty = ($composer.h(isFavorite) ? 4 : 2) | changed;
        }
        // Bit 2 of defaults means the caller left modifier out, so its slot is treated as static
        // (0x30) and is never compared.
        int modifierDefault = defaults & 2;
        s2.r_2 modifier2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            modifier2 = modifier;
        } else if ((changed & 0x30) == 0) {
            modifier2 = modifier;
            dirty |= $composer.g(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        String contentDescription2;
        if ((changed & 0x180) == 0) {
            int bits;
            if ((defaults & 4) == 0) {
                contentDescription2 = contentDescription;
                if ($composer.g(contentDescription)) {
                    bits = 256;
                } else {
                    bits = 128;
                }
            } else {
                contentDescription2 = contentDescription;
                bits = 128;
            }
            dirty |= bits;
        } else {
            contentDescription2 = contentDescription;
        }
        if ((changed & 0xc00) == 0) {
            int bits;
            // When the tint is defaulted the slot is marked unchanged (1024), because the real
            // value is only filled in further down.
            if ((defaults & 8) == 0 && $composer.f(activeTint)) {
                bits = 2048;
            } else {
                bits = 1024;
            }
            dirty |= bits;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= (defaults & 0x10) == 0 && $composer.f(inactiveTint) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            int bits;
            if ((defaults & 0x20) == 0 && $composer.d(iconSize)) {
                bits = 131072;
            } else {
                bits = 65536;
            }
            dirty |= bits;
        }
        // The body is skipped only when every group reads "unchanged" (0x12493 masked equals
        // 74898) and the composer allows skipping.
        if ($composer.S(dirty & 1, (0x12493 & dirty) != 74898)) {
            $composer.X();
            // This branch skips an unchanged recomposition. Defaulted parameters keep the values
            // passed in, and their dirty groups are cleared.
            if ((changed & 1) != 0 && !$composer.B()) {
                $composer.V();
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
                if ((defaults & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
            } else {
                // This branch resolves defaults from the theme: the common_favorite string,
                // BrandOrange, TextBodyMuted and IconMd.
                if (modifierDefault != 0) {
                    modifier2 = s2.o_2.b;
                }
                if ((defaults & 4) != 0) {
                    contentDescription2 = eb.w0_2.c($composer, R.string.common_favorite);
                    dirty &= ~0x380;
                }
                if ((defaults & 8) != 0) {
                    activeTint = ImisColors.INSTANCE.getBrandOrange($composer, ImisColors.$stable);
                    dirty &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    inactiveTint = ImisColors.INSTANCE.getTextBodyMuted($composer, ImisColors.$stable);
                    dirty &= ~0xe000;
                }
                if ((defaults & 0x20) != 0) {
                    iconSize = ImisDimens.INSTANCE.getIconMd($composer, ImisDimens.$stable);
                    dirty &= ~0x70000;
                }
            }
            $composer.r();
            // The drawable is picked on every composition, so flipping isFavorite switches the
            // icon right away.
            e3.b_2 painter = eb.u0_2.b($composer, isFavorite ? R.drawable.ic_favorites : R.drawable.ic_favorites_border);
            long tint = isFavorite ? activeTint : inactiveTint;
            // The dirty bits of contentDescription are shifted down into the slot the callee
            // expects.
            i4_2.a(painter, contentDescription2, androidx.compose.foundation.layout.c_2.m(modifier2, iconSize), tint,
                    $composer, dirty >> 3 & 0x70, 0);
        } else {
            $composer.V();
        }
        // The resolved values are captured so the restart lambda replays exactly the arguments
        // this pass used.
        String finalContentDescription = contentDescription2;
        long finalActiveTint = activeTint;
        long finalInactiveTint = inactiveTint;
        y1_2 scope = $composer.u();
        if (scope != null) {
            s2.r_2 finalModifier = modifier2;
            float finalIconSize = iconSize;
            // Registers the restart callback. Recomposing calls the function again with the
            // original changed and defaults values.
            scope.d = (scopeComposer, force) -> favoriteIconRecompose(isFavorite, finalModifier,
                    finalContentDescription, finalActiveTint, finalInactiveTint, finalIconSize, changed, defaults,
                    (n_2) scopeComposer, (Integer) force);
        }
    }

    private static final z_2 recomposeImisFavoriteIcon(boolean isFavorite, s2.r_2 modifier, String contentDescription, long activeTint, long inactiveTint, float iconSize, int $changed, int $default, n_2 composer, int $force) {
        // Setting bit 1 of changed forces the restarted call to treat its defaults as already
        // resolved.
        ImisFavoriteIcon_2poqoh4(isFavorite, modifier, contentDescription, activeTint, inactiveTint, iconSize, composer, g2.b_2.E($changed | 1), $default);
        return z_2.a;
    }

    public static z_2 favoriteIconRecompose(boolean isFavorite, s2.r_2 modifier, String contentDescription, long activeTint, long inactiveTint, float iconSize, int $changed, int $default, n_2 composer, int $force) {
        return recomposeImisFavoriteIcon(isFavorite, modifier, contentDescription, activeTint, inactiveTint, iconSize, $changed, $default, composer, $force);
    }
}
