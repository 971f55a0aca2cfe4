/*
 * Restart block for ButtonHelper.button. It captures every argument of one call and replays them
 * unchanged when the runtime invokes it with a composer. The first flag word gets its lowest bit
 * set on each replay so that the button body runs again; the second is passed as received.
 */
package app.ui.compose;

import functions.Function0;
import functions.Function2;
import graphics.AsyncImageModel;
import lambdas.ComposableLambdaImpl;
import lang.Unit;
import layout.ContentPadding;
import modifiers.Modifier;
import runtime.ComposerHelpers;
import runtime.ComposerMarker;
import text.TextStyle;
import values.ValueHolder;

public final class ProductCardLambda implements Function2 {
    /**
     * Change bits for the first group of parameters; only this word receives the forced bit on
     * replay.
     */
    public final int changed;
    public final int changed1;
    public final Modifier modifier;
    public final Function0 onClick;
    public final boolean enabled;
    public final ComposableLambdaImpl content;
    public final TextStyle textStyle;
    /**
     * Colour packed into a long, forwarded untouched.
     */
    public final long color;
    public final AsyncImageModel imageModel;
    public final ProductCardColors colors;
    public final SessionTimer sessionTimer;
    public final ValueHolder valueHolder;
    public final float dimension;
    public final ContentPadding padding;

    /**
     * Every argument is stored as given, with no null or range checks.
     */
    public ProductCardLambda(Modifier modifier, Function0 function0, boolean enabled, ComposableLambdaImpl composableLambdaImpl, TextStyle textStyle, long color, AsyncImageModel asyncImageModel, ProductCardColors productCardColors, SessionTimer sessionTimer, ValueHolder valueHolder, float dimension, ContentPadding paddingValues, int changed, int changed1) {
        this.modifier = modifier;
        this.onClick = function0;
        this.enabled = enabled;
        this.content = composableLambdaImpl;
        this.textStyle = textStyle;
        this.color = color;
        this.imageModel = asyncImageModel;
        this.colors = productCardColors;
        this.sessionTimer = sessionTimer;
        this.valueHolder = valueHolder;
        this.dimension = dimension;
        this.padding = paddingValues;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The first argument is cast to the composer and the Integer second argument is only
        // null-checked; changed 4, for example, becomes 5 before updateFlags runs.
        ButtonHelper.button(this.modifier, this.onClick, this.enabled, this.content, this.textStyle, this.color, this.imageModel, this.colors, this.sessionTimer, this.valueHolder, this.dimension, this.padding, (ComposerMarker) obj, ComposerHelpers.updateFlags(this.changed | 1), ComposerHelpers.updateFlags(this.changed1));
        return Unit.INSTANCE;
    }
}
