/*
 * Restart block for ProgressHelper.indicator. It holds the indicator's modifier, states, image,
 * colour, two sizes and content, and calls the helper again with them whenever the runtime invokes
 * it with a composer.
 */
package app.ui.compose;

import animation.TransitionState;
import functions.Function2;
import graphics.AsyncImageModel;
import lambdas.ComposableLambdaImpl;
import lang.Unit;
import modifiers.Modifier;
import runtime.ComposerHelpers;
import runtime.ComposerMarker;
import runtime.ContextMenuState;
import values.ContentHolder;

public final class ProgressLambda implements Function2 {
    public final Modifier modifier;
    public final TransitionState transitionState;
    public final ContextMenuState menuState;
    public final ContentHolder contentHolder;
    public final AsyncImageModel imageModel;
    public final long color;
    public final float firstSize;
    public final float secondSize;
    public final ComposableLambdaImpl content;

    public ProgressLambda(Modifier modifier, TransitionState transitionState, ContextMenuState menuState, ContentHolder contentHolder, AsyncImageModel asyncImageModel, long color, float firstSize, float secondSize, ComposableLambdaImpl content, int changed) {
        this.modifier = modifier;
        this.transitionState = transitionState;
        this.menuState = menuState;
        this.contentHolder = contentHolder;
        this.imageModel = asyncImageModel;
        this.color = color;
        this.firstSize = firstSize;
        this.secondSize = secondSize;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The flag word is always the constant 385, which is 1 + 128 + 256, so the lowest bit and
        // both 128 and 256 bits are set on every replay.
        ProgressHelper.indicator(this.modifier, this.transitionState, this.menuState, this.contentHolder, this.imageModel,
                this.color, this.firstSize, this.secondSize, this.content,
                (ComposerMarker) obj, ComposerHelpers.updateFlags(385));
        return Unit.INSTANCE;
    }
}
