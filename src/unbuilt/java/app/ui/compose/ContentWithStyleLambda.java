/*
 * Replays a StyledContent.content call with nine captured inputs and the composer supplied at
 * invoke time. Unlike the wrappers that drop their trailing int, this one keeps it as a mask and
 * sets bit 0 before converting it to change flags.
 */
package app.ui.compose;

import base.UnitValue;
import composition.ComposeHost;
import composition.ComposerHelpers;
import functions.NoArgFunction;
import functions.TwoArgFunction;
import lambdas.ComposableBlock;
import layout.HomeRowScope;
import modifiers.ModifierChain;

public final class ContentWithStyleLambda implements TwoArgFunction {
    public final HomeRowScope $style;
    public final boolean $enabled;
    public final NoArgFunction $onClick;
    public final ComposableBlock $colors;
    public final ModifierChain $shape;
    public final boolean $selected;
    public final TwoArgFunction $content;
    public final boolean $expanded;
    public final ContentStyle $textStyle;
    public final int $flags;

    public ContentWithStyleLambda(HomeRowScope homeRowScope, boolean z, NoArgFunction function0, ComposableBlock composableBlock, ModifierChain modifier, boolean z2, TwoArgFunction twoArgFunction, boolean z3, ContentStyle contentStyle, int i) {
        this.$style = homeRowScope;
        this.$enabled = z;
        this.$onClick = function0;
        this.$colors = composableBlock;
        this.$shape = modifier;
        this.$selected = z2;
        this.$content = twoArgFunction;
        this.$expanded = z3;
        this.$textStyle = contentStyle;
        // The stored mask is reused on every invoke; for example, 4 becomes 5 and 5 stays 5 once
        // bit 0 is ORed in.
        this.$flags = i;
    }

    @Override // functions.TwoArgFunction
    public final Object invoke(Object obj, Object obj2) {
        ComposeHost composer = (ComposeHost) obj;
        ((Number) obj2).intValue();
        StyledContent.content(this.$style, this.$enabled, this.$onClick, this.$colors, this.$shape, this.$selected, this.$content, this.$expanded, this.$textStyle, composer, ComposerHelpers.changedFlags(this.$flags | 1));
        return UnitValue.INSTANCE;
    }
}
