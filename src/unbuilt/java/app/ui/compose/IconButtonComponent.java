/*
 * Two composables that draw a badge icon. PriceLabel turns a price into a badge model and
 * delegates to BadgeText. BadgeText remembers a tint filter and a text semantics block, then lays
 * out an empty box painted with the badge. Both build a dirty mask from the caller's flags and
 * equality checks, resolve a defaulted modifier and colour, and skip the body when nothing
 * changed. Both then register a TextLambda2 so the runtime can call them again.
 */
package app.ui.compose;

import functions.Function1;
import geometry.SizeCompare;
import graphics.ColorAlpha;
import graphics.TintFilter;
import layout.BoxLayout;
import modifiers.EmptyModifier;
import modifiers.Modifier;
import painting.BadgeModel;
import runtime.ComposerDefaults;
import runtime.ComposerImpl;
import runtime.ComposerMarker;
import runtime.EmptyMarker;
import runtime.RecomposeScope;
import semantics.Semantics;
import tokens.IconTokens;
import vectors.BadgeComponent;
import vectors.PriceModel;

public abstract class IconButtonComponent {
    /**
     * Shared size modifier applied to badges whose own size is unusable.
     */
    public static final Modifier defaultModifier = androidx.compose.foundation.layout.c_2.m(EmptyModifier.INSTANCE, IconTokens.size);

    public static final void PriceLabel(PriceModel price, String currency,
                                         Modifier modifier, long color,
                                         ComposerMarker composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-126890956);
        int dirty;
        // Each parameter owns a slot in the flag word: price 2/4, currency 16/32, modifier 128/256
        // and colour 1024/2048, where the lower value means unchanged and the higher one changed;
        // a slot the caller already filled is kept instead of asking the composer.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(price) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(currency) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier modifier2;
        if (modifierDefault != 0) {
            // A defaulted modifier gets both of its slot bits set, so it is never counted as
            // changed.
            dirty |= 0x180;
            modifier2 = modifier;
        } else if ((changed & 0x180) == 0) {
            modifier2 = modifier;
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        if ((changed & 0xc00) == 0) {
            int colorFlag;
            // A defaulted colour always counts as unchanged here, because its real value is only
            // read from the composition below.
            if ((defaults & 8) == 0 && composerImpl.changedValue(color)) {
                colorFlag = 2048;
            } else {
                colorFlag = 1024;
            }
            dirty |= colorFlag;
        }
        // (dirty & 0x493) equals 1170 only when bit 0 is clear and all four slots hold their
        // unchanged pattern (2 + 16 + 128 + 1024); any changed parameter or the forced bit makes
        // the second argument true.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            composerImpl.startDefaults();
            // With bit 0 set and defaults still valid, default resolution is skipped and the
            // caller's values are used as given.
            if ((changed & 1) != 0 && !composerImpl.defaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier2 = EmptyModifier.INSTANCE;
                }
                if ((defaults & 8) != 0) {
                    // The default colour comes from the DragHandleDefaults.localColor composition
                    // local, and the colour slot is then cleared so later checks compare the value
                    // afresh.
                    color = ((ColorAlpha) composerImpl.consume(DragHandleDefaults.localColor)).value;
                    dirty &= ~0x1c00;
                }
            }
            composerImpl.endDefaults();
            // The price slot is replaced by 8, which leaves bits 2 and 4 clear, so BadgeText
            // compares the converted badge itself; defaults 0 is passed because the modifier and
            // colour are already resolved.
            BadgeText(BadgeComponent.toBadge(price, composerImpl), currency, modifier2, color, composerImpl, dirty & 0x70 | 8 | dirty & 0x380 | dirty & 0x1c00, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        // When the runtime returns a scope, the restart lambda (variant 0) receives the resolved
        // modifier and colour together with the original changed and defaults words.
        if (scope != null) {
            scope.updateBlock = new TextLambda2(price,
                    currency,
                    modifier2,
                    color,
                    changed, defaults, 0);
        }
    }

    /**
     * Draws the badge in a box sized by the caller's modifier or by defaultModifier, tinted by
     * backgroundColor, and labelled with text for accessibility when text is non-null.
     */
    public static final void BadgeText(BadgeModel badge, String text, Modifier modifier,
                                       long backgroundColor, ComposerMarker composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-2142239481);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(badge) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(text) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier modifier2;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            modifier2 = modifier;
        } else if ((changed & 0x180) == 0) {
            modifier2 = modifier;
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= (defaults & 8) == 0 && composerImpl.changedValue(backgroundColor) ? 2048 : 1024;
        }
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            composerImpl.startDefaults();
            Modifier sizeModifier = EmptyModifier.INSTANCE;
            if ((changed & 1) != 0 && !composerImpl.defaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier2 = sizeModifier;
                }
                if ((defaults & 8) != 0) {
                    backgroundColor = ((ColorAlpha) composerImpl.consume(DragHandleDefaults.localColor)).value;
                    dirty &= ~0x1c00;
                }
            }
            composerImpl.endDefaults();
            // Slot 2048 means changed, so the filter is rebuilt; 1024 gives 1024 ^ 3072 = 2048,
            // not above 2048, so the stored filter is reused; a cleared slot gives 3072, so the
            // composer compares the value.
            boolean colorChanged = ((dirty & 0x1c00) ^ 0xc00) > 2048 && composerImpl.changedValue(backgroundColor) || (dirty & 0xc00) == 2048;
            Object filter = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            if (colorChanged || filter == empty) {
                // An unset colour yields no filter, so the badge is drawn untinted.
                filter = ColorAlpha.matches(backgroundColor, ColorAlpha.UNSET) ? null : new TintFilter(backgroundColor, 5);
                composerImpl.updateRememberedValue(filter);
            }
            TintFilter tint = (TintFilter) filter;
            Modifier semanticsModifier;
            if (text != null) {
                composerImpl.startReplaceGroup(-536990979);
                // Slot value 32 means the text changed, which forces a new semantics block for it.
                boolean textChanged = (dirty & 0x70) == 32;
                Object properties = composerImpl.rememberedValue();
                if (textChanged || properties == empty) {
                    properties = new TextModifierLambda(text, 2);
                    composerImpl.updateRememberedValue(properties);
                }
                // The semantics chain is built on EmptyModifier, before sizeModifier may be
                // replaced below.
                semanticsModifier = Semantics.withProperties(sizeModifier, false, (Function1) properties);
                composerImpl.endReplaceGroup(false);
            } else {
                // The empty replace group keeps the group structure parallel to the text branch
                // when text is null.
                composerImpl.startReplaceGroup(-536832197);
                composerImpl.endReplaceGroup(false);
                semanticsModifier = sizeModifier;
            }
            // Fall back to the default size when the badge has no usable intrinsic size
            if (!SizeCompare.same(badge.getSize(), 9205357640488583168L)) {
                long size = badge.getSize();
                // The size packs width in the high 32 bits and height in the low 32 bits as float
                // bits; the fallback applies only when both are infinite, so a single infinite
                // side keeps the caller's sizing.
                if (Float.isInfinite(Float.intBitsToFloat((int) (size >> 32)))
                        && Float.isInfinite(Float.intBitsToFloat((int) (size & 4294967295L)))) {
                    sizeModifier = defaultModifier;
                }
            } else {
                sizeModifier = defaultModifier;
            }
            // Chain order: caller modifier, then the optional default size, then the badge paint
            // with its tint, then semantics.
            BoxLayout.emptyBox(
                    androidx.compose.ui.draw.a_2.d(modifier2.then(sizeModifier), badge, 0.0F, tint, 22).then(semanticsModifier),
                    composerImpl,
                    0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TextLambda2(badge,
                    text,
                    modifier2,
                    backgroundColor,
                    changed, defaults, 1);
        }
    }
}
