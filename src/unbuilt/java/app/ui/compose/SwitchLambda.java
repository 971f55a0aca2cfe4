/*
 * Acts as a three-argument composable callback with three modes. Modes 0 and 1 draw the
 * IndicatorDefaults indicator with the stored interaction source, colours and enabled flag. Mode
 * 2, which the second constructor always sets, turns the incoming modifier into a scrollable one
 * bound to a scroller position. The content field is shared between the modes, so a mode that
 * disagrees with the stored object's type fails its cast.
 */
package app.ui.compose;

public final class SwitchLambda implements bf.ComposableContentWithScope {
    public final int mode;
    public final c1.InteractionSource source;
    /**
     * Typed as Object because it holds IndicatorColors in modes 0 and 1 and a ScrollerPosition in
     * mode 2.
     */
    public final Object content;
    public final boolean enabled;

    public SwitchLambda(c1.InteractionSource source, IndicatorColors colors, boolean enabled, int mode) {
        this.mode = mode;
        this.source = source;
        this.content = colors;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.mode) {
            case 0: {
                ThumbState thumbState = (ThumbState) obj;
                g2.Composer composer = (g2.Composer) obj2;
                ((Number) obj3).intValue();
                IndicatorDefaults defaults = IndicatorDefaults.INSTANCE;
                IndicatorColors colors = (IndicatorColors) this.content;
                defaults.indicator(this.source, null, colors, this.enabled, 0L, composer, 196614);
                return me.Unit.INSTANCE;
            }
            case 1: {
                ThumbState thumbState = (ThumbState) obj;
                g2.Composer composer = (g2.Composer) obj2;
                ((Number) obj3).intValue();
                IndicatorDefaults defaults = IndicatorDefaults.INSTANCE;
                IndicatorColors colors = (IndicatorColors) this.content;
                defaults.indicator(this.source, null, colors, this.enabled, 0L, composer, 196614);
                return me.Unit.INSTANCE;
            }
            default: {
                s2.Modifier modifier = (s2.Modifier) obj;
                g2.Composer composer = (g2.Composer) obj2;
                ((Number) obj3).intValue();
                n1.ScrollerPosition position = (n1.ScrollerPosition) this.content;
                g2.MutableState orientationState = position.orientationState;
                g2.ComposerImpl composerImpl = (g2.ComposerImpl) composer;
                composerImpl.startReplaceGroup(805428266);
                // Example for the direction below: vertical gives reverse true in either
                // direction, while horizontal gives true left-to-right and false right-to-left.
                boolean isRtl = composerImpl.consume(s3.LocalProviders.layoutDirection) == o4.LayoutDirection.Rtl;
                // Reversed unless horizontal in a right-to-left layout.
                boolean reverseDirection = (app.dispatch.Orientation) orientationState.getValue() == app.dispatch.Orientation.Vertical || !isRtl;
                // The delta lambda is rebuilt only when the position changes or nothing is
                // remembered yet, so other recompositions reuse it.
                boolean positionChanged = composerImpl.changed(position);
                Object deltaLambda = composerImpl.rememberedValue();
                g2.ComposerEmptyMarker empty = g2.ComposerEmpty.EMPTY;
                if (positionChanged || deltaLambda == empty) {
                    deltaLambda = new h1.PositionLambda(12, position);
                    composerImpl.updateRememberedValue(deltaLambda);
                }
                // Wrapping the lambda in updated state lets the once-built scrollable state call
                // the newest delta lambda.
                g2.UpdatedState updatedState = g2.ComposerHelpers.rememberUpdatedState((bf.OneArgFunction) deltaLambda, composerImpl);
                Object rememberedState = composerImpl.rememberedValue();
                // The scrollable state is created on first composition only and never replaced,
                // which is why it reads the lambda through updated state.
                if (rememberedState == empty) {
                    app.dispatch.DefaultScrollableState newState = new app.dispatch.DefaultScrollableState(new app.dispatch.DeltaCallback(updatedState, 0));
                    composerImpl.updateRememberedValue(newState);
                    rememberedState = newState;
                }
                app.dispatch.ScrollableState scrollableState = (app.dispatch.ScrollableState) rememberedState;
                // The non-short-circuit | makes both changed calls run every time, keeping the
                // composer's slot reads in step; the scroll state is rebuilt if either input
                // changed.
                boolean stateChanged = composerImpl.changed(scrollableState) | composerImpl.changed(position);
                Object rememberedScroll = composerImpl.rememberedValue();
                if (stateChanged || rememberedScroll == empty) {
                    rememberedScroll = new n1.ScrollerScrollState(scrollableState, position);
                    composerImpl.updateRememberedValue(rememberedScroll);
                }
                // Scrolling is enabled only when enabled is true and the position's maximum is
                // non-zero, so a zero maximum turns it off.
                s2.Modifier result = androidx.compose.foundation.gestures.a_2.b((n1.ScrollerScrollState) rememberedScroll, (app.dispatch.Orientation) orientationState.getValue(), this.enabled && position.maximum.getFloatValue() != 0.0f, reverseDirection, this.source);
                // Closes the replace group opened above; the start and end calls must stay paired
                // on every path.
                composerImpl.endGroup(false);
                return result;
            }
        }
    }

    public SwitchLambda(n1.ScrollerPosition position, boolean enabled, c1.InteractionSource source) {
        this.mode = 2;
        this.content = position;
        this.enabled = enabled;
        this.source = source;
    }
}
