/*
 * Restart block for a selectable button. It captures every argument of one
 * ButtonHelper.selectableButton call and, when invoked with a composer, calls the helper again
 * with the same values. The first flag word gets its lowest bit set on each replay; the second is
 * passed on as received.
 */
package app.ui.compose;

import functions.Function0;
import functions.Function2;
import graphics.AsyncImageModel;
import lang.Unit;
import layout.ContentPadding;
import modifiers.Modifier;
import runtime.ComposerHelpers;
import runtime.ComposerMarker;
import text.TextStyle;
import values.ValueHolder;

public final class ButtonLambda implements Function2 {
    /**
     * Change bits for the first group of parameters, as received by the original call.
     */
    public final int changed;
    /**
     * Change bits for the remaining parameters, replayed without alteration.
     */
    public final int changed1;
    public final boolean selected;
    public final Modifier modifier;
    public final Function0 onClick;
    public final boolean enabled;
    public final Function2 icon;
    public final TextStyle textStyle;
    public final AsyncImageModel imageModel;
    public final ButtonColors colors;
    public final ButtonElevation elevation;
    public final ValueHolder valueHolder;
    public final float dimension;
    public final ContentPadding padding;

    public ButtonLambda(boolean selected, Modifier modifier, Function0 function0, boolean enabled,
                        Function2 icon, TextStyle textStyle, AsyncImageModel asyncImageModel,
                        ButtonColors buttonColors, ButtonElevation buttonElevation, ValueHolder valueHolder,
                        float dimension, ContentPadding paddingValues, int changed, int changed1) {
        this.selected = selected;
        this.modifier = modifier;
        this.onClick = function0;
        this.enabled = enabled;
        this.icon = icon;
        this.textStyle = textStyle;
        this.imageModel = asyncImageModel;
        this.colors = buttonColors;
        this.elevation = buttonElevation;
        this.valueHolder = valueHolder;
        this.dimension = dimension;
        this.padding = paddingValues;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be the composer; the second is an Integer that is only
        // null-checked and otherwise ignored.
        ComposerMarker composer = (ComposerMarker) obj;
        ((Integer) obj2).getClass();
        // OR-ing 1 into changed sets the lowest bit, which the composables in IconButtonComponent
        // treat as forcing execution; e.g. changed 0x30 is replayed as 0x31 before updateFlags
        // runs.
        ButtonHelper.selectableButton(this.selected, this.modifier, this.onClick, this.enabled, this.icon, this.textStyle, this.imageModel, this.colors, this.elevation, this.valueHolder, this.dimension, this.padding, composer, ComposerHelpers.updateFlags(this.changed | 1), ComposerHelpers.updateFlags(this.changed1));
        return Unit.INSTANCE;
    }
}
