package co.brivedex.imis.core.ui.component;

import app.ui.compose.fc_2;
import app.ui.compose.h4_2;
import app.ui.compose.wc_2;
import app.ui.compose.xc_2;

import c4.o0_2;

import co.brivedex.imis.core.designsystem.R;
import co.brivedex.imis.core.designsystem.theme.ImisColors;
import co.brivedex.imis.core.model.product.PriceOverride;
import co.brivedex.imis.core.model.product.PriceOverrideKt;
import co.brivedex.imis.core.model.product.ResolvedPriceDisplay;
import co.brivedex.imis.core.ui.util.PersianNumberFormatterKt;

import g2.n_2;
import g2.y1_2;

import me.z_2;

public final class PriceTextKt {
    /**
     * Shows the formatted price in the OnSurfaceVariant color, with the decoration from n4.l_2.d.
     * A null or blank suffix is not appended.
     */
    public static final void OriginalPriceText(long priceInToman, String suffix, s2.r_2 modifier, o0_2 style, n_2 composer, int changed, int defaults) {
        // Compose change-tracking bits, one group per parameter
        g2.s_2 $composer = (g2.s_2) composer;
        $composer.c0(702985221);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ($composer.f(priceInToman) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= $composer.g(suffix) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        s2.r_2 modifier2;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            modifier2 = modifier;
        } else if ((changed & 0x180) == 0) {
            modifier2 = modifier;
            dirty |= $composer.g(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        o0_2 style2;
        if ((changed & 0xc00) == 0) {
            int bits;
            if ((defaults & 8) == 0) {
                style2 = style;
                if ($composer.g(style)) {
                    bits = 2048;
                } else {
                    bits = 1024;
                }
            } else {
                style2 = style;
                bits = 1024;
            }
            dirty |= bits;
        } else {
            style2 = style;
        }
        // Skipping is allowed only when all four parameter groups are unchanged (0x493 masked
        // equals 1170).
        if ($composer.S(dirty & 1, (dirty & 0x493) != 1170)) {
            $composer.X();
            if ((changed & 1) != 0 && !$composer.B()) {
                $composer.V();
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier2 = s2.o_2.b;
                }
                if ((defaults & 8) != 0) {
                    // When the caller gives no style, the l text style from the current theme
                    // local is used.
                    style2 = ((wc_2) $composer.k(xc_2.a)).l;
                    dirty &= ~0x1c00;
                }
            }
            $composer.r();
            String formattedPrice = PersianNumberFormatterKt.toPersianNumberString(priceInToman);
            // The suffix goes after a single space, for example "۱۲۰٬۰۰۰ تومان". The exact digits
            // come from toPersianNumberString.
            fc_2.b(suffix != null && !kf.q_2.C(suffix) ? a0.l_2.n(formattedPrice, " ", suffix) : formattedPrice,
                    modifier2, ImisColors.INSTANCE.getOnSurfaceVariant($composer, ImisColors.$stable), 0L, null, 0L,
                    n4.l_2.d, null, 0L, 0, false, 0, 0, style2, $composer, dirty >> 3 & 0x70 | 0x30000000,
                    dirty << 12 & 0x1c00000, 130552);
        } else {
            $composer.V();
        }
        y1_2 scope = $composer.u();
        if (scope != null) {
            // The restart lambda receives the resolved modifier and style, but the original
            // changed and defaults values.
            scope.d = new h4_2(priceInToman, suffix, modifier2, style2, changed, defaults);
        }
    }

    private static final z_2 recomposeOriginalPriceText(long priceInToman, String suffix, s2.r_2 modifier, o0_2 style, int $changed, int $default, n_2 composer, int $force) {
        OriginalPriceText(priceInToman, suffix, modifier, style, composer, g2.b_2.E($changed | 1), $default);
        return z_2.a;
    }

    /**
     * Shows the price in BrandGreen unless colorOverride is given. When showPriceUnavailable is
     * true and the price is zero or negative, it shows the "price unavailable" text instead,
     * without a suffix.
     */
    public static final void PriceText_jM_yU8I(long priceInToman, String suffix, s2.r_2 modifier, o0_2 style,
            z2.p_2 colorOverride, boolean showPriceUnavailable, n_2 composer, int changed, int defaults) {
        // Compose change-tracking bits, one group per parameter
        int dirty = changed;
        g2.s_2 $composer = (g2.s_2) composer;
        $composer.c0(1148405315);
        if ((changed & 6) == 0) {
            dirty = ($composer.f(priceInToman) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= $composer.g(suffix) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        s2.r_2 modifier2;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            modifier2 = modifier;
        } else if ((changed & 0x180) == 0) {
            modifier2 = modifier;
            dirty |= $composer.g(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        o0_2 style2;
        if ((changed & 0xc00) == 0) {
            int bits;
            if ((defaults & 8) == 0) {
                style2 = style;
                if ($composer.g(style)) {
                    bits = 2048;
                } else {
                    bits = 1024;
                }
            } else {
                style2 = style;
                bits = 1024;
            }
            dirty |= bits;
        } else {
            style2 = style;
        }
        int colorDefault = defaults & 0x10;
        z2.p_2 colorOverride2;
        if (colorDefault != 0) {
            dirty |= 0x6000;
            colorOverride2 = colorOverride;
        } else if ((changed & 0x6000) == 0) {
            colorOverride2 = colorOverride;
            dirty |= $composer.g(colorOverride) ? 16384 : 8192;
        } else {
            colorOverride2 = colorOverride;
        }
        int unavailableDefault = defaults & 0x20;
        // If showPriceUnavailable is defaulted, it resolves to false below, so a price of 0 is
        // shown as a number.
        if (unavailableDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= $composer.h(showPriceUnavailable) ? 131072 : 65536;
        }
        // The skip check covers all six groups: the body is skipped only when the masked dirty
        // value equals 74898.
        if ($composer.S(dirty & 1, (0x12493 & dirty) != 74898)) {
            $composer.X();
            if ((changed & 1) != 0 && !$composer.B()) {
                $composer.V();
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier2 = s2.o_2.b;
                }
                if ((defaults & 8) != 0) {
                    style2 = ((wc_2) $composer.k(xc_2.a)).h;
                    dirty &= ~0x1c00;
                }
                if (colorDefault != 0) {
                    colorOverride2 = null;
                }
                if (unavailableDefault != 0) {
                    showPriceUnavailable = false;
                }
            }
            $composer.r();
            long color;
            if (colorOverride2 == null) {
                // The group keys differ between the two branches so that the composer can tell the
                // branches apart.
                $composer.b0(-189079059);
                color = ImisColors.INSTANCE.getBrandGreen($composer, ImisColors.$stable);
                $composer.q(false);
            } else {
                $composer.b0(-189079679);
                $composer.q(false);
                color = colorOverride2.a;
            }
            String priceDisplay;
            // For example, 0 with the flag on gives the unavailable string, while 0 with the flag
            // off gives the formatted zero.
            if (showPriceUnavailable && priceInToman <= 0L) {
                $composer.b0(-1566415362);
                priceDisplay = eb.w0_2.c($composer, R.string.common_price_unavailable);
                $composer.q(false);
            } else {
                $composer.b0(-1566342667);
                $composer.q(false);
                priceDisplay = PersianNumberFormatterKt.toPersianNumberString(priceInToman);
                if (suffix != null && !kf.q_2.C(suffix)) {
                    priceDisplay = a0.l_2.n(priceDisplay, " ", suffix);
                }
            }
            fc_2.b(priceDisplay, modifier2, color, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, style2, $composer,
                    dirty >> 3 & 0x70, dirty << 12 & 0x1c00000, 131064);
        } else {
            $composer.V();
        }
        y1_2 scope = $composer.u();
        if (scope != null) {
            s2.r_2 finalModifier = modifier2;
            o0_2 finalStyle = style2;
            z2.p_2 finalColorOverride = colorOverride2;
            boolean finalShowPriceUnavailable = showPriceUnavailable;
            scope.d = (scopeComposer, force) -> priceTextRecompose(priceInToman, suffix, finalModifier, finalStyle,
                    finalColorOverride, finalShowPriceUnavailable, changed, defaults, (n_2) scopeComposer,
                    (Integer) force);
        }
    }

    private static final z_2 recomposePriceText(long priceInToman, String suffix, s2.r_2 modifier, o0_2 style, z2.p_2 colorOverride, boolean showPriceUnavailable, int $changed, int $default, n_2 composer, int $force) {
        PriceText_jM_yU8I(priceInToman, suffix, modifier, style, colorOverride, showPriceUnavailable, composer, g2.b_2.E($changed | 1), $default);
        return z_2.a;
    }

    /**
     * A price counts as purchasable only when it is strictly positive; zero and negative values do
     * not.
     */
    public static final boolean hasPurchasablePrice(long _this) {
        return _this > 0L;
    }

    /**
     * Bit 8 of defaults means quantity was left out, and it then becomes 0. The localized strings
     * are read here and passed on to resolvePriceDisplay.
     */
    public static final ResolvedPriceDisplay resolveProductPriceDisplay(PriceOverride override, long priceInToman, long discountPriceInToman, int quantity, n_2 composer, int changed, int defaults) {
        if ((defaults & 8) != 0) {
            quantity = 0;
        }
        String priceUnavailableText = eb.w0_2.c(composer, R.string.common_price_unavailable);
        String productViewProductText = eb.w0_2.c(composer, R.string.product_view_product);
        String preorderTagText = eb.w0_2.c(composer, R.string.product_preorder_tag);
        return PriceOverrideKt.resolvePriceDisplay(override, priceInToman, discountPriceInToman, priceUnavailableText, productViewProductText, quantity, preorderTagText);
    }

    /**
     * The original price is shown only when both prices are positive and it is strictly greater
     * than the current price. For example, 150 against 120 is shown, and 120 against 120 is not.
     */
    public static final boolean shouldShowOriginalPrice(long _this, long priceInToman) {
        return priceInToman > 0L && _this > 0L && _this > priceInToman;
    }

    public static z_2 priceTextRecompose(long priceInToman, String suffix, s2.r_2 modifier, o0_2 style, z2.p_2 colorOverride, boolean showPriceUnavailable, int $changed, int $default, n_2 composer, int $force) {
        return recomposePriceText(priceInToman, suffix, modifier, style, colorOverride, showPriceUnavailable, $changed, $default, composer, $force);
    }

    public static z_2 invokeOriginalPriceText(long priceInToman, String suffix, s2.r_2 modifier, o0_2 style, int $changed, int $default, n_2 composer, int $force) {
        return recomposeOriginalPriceText(priceInToman, suffix, modifier, style, $changed, $default, composer, $force);
    }
}
