/*
 * One Function1 that merges several small callbacks over a shared DelegateState, with the
 * behaviour chosen by variant. Some variants read the state as a colour or a float and apply it to
 * the argument. Two variants pass the state and the argument to screen-level handlers and return
 * their result.
 */
package app.ui.compose;

import co.brivedex.imis.feature.auth.ui.AuthRouteKt;
import co.brivedex.imis.feature.productdetail.ui.ProductCommentsScreenKt;
import drawing.DrawScope;
import functions.Function1;
import graphics.AnimatableState;
import graphics.ColorAlpha;
import graphics.ComposerState;
import lang.Unit;
import nav.NavEntry;
import runtime.DelegateState;

public final class ScreenActionLambda implements Function1 {
    // Selects which of the merged actions this instance runs
    public final int variant;
    public final DelegateState state;

    public ScreenActionLambda(DelegateState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                DrawScope drawScope = (DrawScope) obj;
                // Variant 0 fills the whole draw area with the state's colour and draws nothing
                // while that colour matches ColorAlpha.UNSET.
                long color = ((ColorAlpha) this.state.getValue()).value;
                long longValue = ColorAlpha.UNSET;
                if (!ColorAlpha.matches(color, longValue)) {
                    DrawScope.fillRect(drawScope, color, 0L, 0L, 0.0f, 126);
                }
                return Unit.INSTANCE;
            case 1:
                AnimatableState layerScope = (AnimatableState) obj;
                ((ComposerState) layerScope).applyValue(((Number) this.state.getValue()).floatValue());
                return Unit.INSTANCE;
            case 2:
                // Returns whatever the auth handler returns for the incoming string; the argument
                // must be a String.
                return AuthRouteKt.handleMessage(this.state, (String) obj);
            case 3:
                // The argument must be a NavEntry, and the handler's result is returned as is.
                return ProductCommentsScreenKt.handleEntry(this.state, (NavEntry) obj);
            default:
                AnimatableState layerScope2 = (AnimatableState) obj;
                ((ComposerState) layerScope2).applyValue(((Number) this.state.getValue()).floatValue());
                return Unit.INSTANCE;
        }
    }
}
