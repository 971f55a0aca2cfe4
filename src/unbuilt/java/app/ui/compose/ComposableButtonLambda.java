/*
 * Captures every argument for one ButtonLayout.render call and replays it each time the composer
 * invokes this object with a composer and a change mask. The fields are fixed at construction, so
 * only the composer differs between invocations. The first argument must be a ComposeHost and the
 * second a Number.
 */
package app.ui.compose;

import base.UnitValue;
import composition.ComposeHost;
import composition.ComposerHelpers;
import functions.NoArgFunction;
import functions.TwoArgFunction;
import lambdas.ComposableBlock;
import layout.Spacing;
import modifiers.ModifierChain;
import options.ItemOptions;
import styles.TextAppearance;

public final class ComposableButtonLambda implements TwoArgFunction {
    public final ModifierChain $padding;
    public final TextAppearance $textStyle;
    public final long $background;
    public final long $border;
    public final long $shadow;
    public final long $contentColor;
    public final TwoArgFunction $icon;
    public final ItemOptions $behind;
    public final ItemOptions $top;
    public final NoArgFunction $onClick;
    public final Spacing $shape;
    public final TwoArgFunction $body;
    public final ComposableBlock $colors;
    public final float $elevation;

    /**
     * The trailing int is accepted but never stored, and invoke always passes changedFlags(1) in
     * its place.
     */
    public ComposableButtonLambda(ModifierChain modifier, TextAppearance textAppearance, long j, long j2, long j3, long j4, TwoArgFunction twoArgFunction, ItemOptions itemOptions, ItemOptions itemOptions2, NoArgFunction function0, Spacing spacing, TwoArgFunction twoArgFunction2, ComposableBlock composableBlock, float f, int i) {
        this.$padding = modifier;
        this.$textStyle = textAppearance;
        this.$background = j;
        this.$border = j2;
        this.$shadow = j3;
        this.$contentColor = j4;
        this.$icon = twoArgFunction;
        this.$behind = itemOptions;
        this.$top = itemOptions2;
        this.$onClick = function0;
        this.$shape = spacing;
        this.$body = twoArgFunction2;
        this.$colors = composableBlock;
        this.$elevation = f;
    }

    @Override // functions.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        ComposeHost composer = (ComposeHost) obj;
        ((Number) obj2).intValue();
        // The arguments go out in the same order the constructor received them, so a new input
        // needs the field, the constructor parameter and this call position kept in step.
        ButtonLayout.render(this.$padding, this.$textStyle, this.$background, this.$border, this.$shadow, this.$contentColor, this.$icon, this.$behind, this.$top, this.$onClick, this.$shape, this.$body, this.$colors, this.$elevation, composer, ComposerHelpers.changedFlags(1));
        return UnitValue.INSTANCE;
    }
}
