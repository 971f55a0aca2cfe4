/*
 * Restart lambda shared by three composables, chosen by variant: PriceLabel, BadgeText and
 * PriceTextKt.priceText. The constructors store the model, text, modifier, long value and both
 * flag words. invoke casts the model to the type its variant expects and forwards everything with
 * the composer.
 */
package app.ui.compose;

import co.brivedex.imis.core.ui.component.PriceTextKt;
import functions.Function2;
import lang.Unit;
import modifiers.Modifier;
import painting.BadgeModel;
import runtime.ComposerHelpers;
import runtime.ComposerMarker;
import text.TextStyle;
import vectors.PriceModel;

public final class TextLambda2 implements Function2 {
    // Selects which composable this instance restarts
    public final int variant;
    public final Object model;
    public final String text;
    public final Modifier modifier;
    public final long value;
    public final int changed;
    public final int defaults;

    /**
     * Fixes the variant at 2 and stores the text style as the model for the priceText branch.
     */
    public TextLambda2(long value, String str, Modifier selectableItemDefaults, TextStyle textStyle, int changed, int defaults) {
        this.variant = 2;
        this.value = value;
        this.text = str;
        this.modifier = selectableItemDefaults;
        this.model = textStyle;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                PriceModel price = (PriceModel) this.model;
                ((Integer) obj2).getClass();
                // Replays with changed | 1 so the call is forced to execute, with defaults
                // unchanged.
                IconButtonComponent.PriceLabel(price, this.text, this.modifier, this.value, (ComposerMarker) obj, ComposerHelpers.updateFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 1:
                BadgeModel badge = (BadgeModel) this.model;
                ((Integer) obj2).getClass();
                IconButtonComponent.BadgeText(badge, this.text, this.modifier, this.value, (ComposerMarker) obj, ComposerHelpers.updateFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            // Variant 2, and any value other than 0 or 1, forwards changed and defaults without
            // the forced bit, passes the incoming Integer through and returns priceText's own
            // result.
            default:
                TextStyle textStyle = (TextStyle) this.model;
                ComposerMarker composer = (ComposerMarker) obj;
                int intValue = (Integer) obj2;
                return PriceTextKt.priceText(this.value, this.text, this.modifier, textStyle, this.changed, this.defaults, composer, intValue);
        }
    }

    /**
     * IconButtonComponent uses variant 0 for PriceLabel and 1 for BadgeText; the model must have
     * the matching type, or the cast in invoke fails.
     */
    public TextLambda2(Object obj, String str, Modifier selectableItemDefaults, long value, int changed, int defaults, int variant) {
        this.variant = variant;
        this.model = obj;
        this.text = str;
        this.modifier = selectableItemDefaults;
        this.value = value;
        this.changed = changed;
        this.defaults = defaults;
    }
}
