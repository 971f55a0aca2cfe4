/*
 * Implements one three-argument composable callback whose behaviour is chosen by caseIndex. Case 0
 * renders a tab row for a ButtonContent item, case 1 renders an indicator inside a content scope,
 * and any other index returns a modifier built from a remembered color draw lambda. The item field
 * carries the object each case needs and is cast back inside invoke. The constructor's caseIndex
 * and the item's type must agree, or the cast throws ClassCastException.
 */
package app.ui.compose;

public final class ContentBoxLambda implements functions.ComposableContentWithScope {

    /**
     * Picks the branch in invoke. 0 and 1 are named cases, and every other value takes the
     * modifier branch.
     */
    public final int caseIndex;
    public final Object item;
    public final boolean enabled;

    public ContentBoxLambda(Object item, boolean enabled, int caseIndex) {
        this.caseIndex = caseIndex;
        this.item = item;
        this.enabled = enabled;
    }
    
    /**
     * Shortcut for case 0: it fixes caseIndex at 0, so item is always the ButtonContent that
     * branch casts to.
     */
    public ContentBoxLambda(boolean enabled, ButtonContent item) {
        this.caseIndex = 0;
        this.item = item;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
                    switch (caseIndex) {
                        case 0: {
                            TabScope scope = (TabScope) arg0;
                            runtime.Composer composer = (runtime.Composer) arg1;
                            int changed = ((Number) arg2).intValue();
                            // Passes only bits 2, 4 and 8 of the incoming flags (mask 14), OR-ed
                            // with the constant 0x6000000. The remaining optional arguments get
                            // null or zero.
                            TabRowImpl.instance.tabRow(
                                    scope, null, enabled,
                                    (ButtonContent) item,
                                    null, null, 0.0f, 0.0f, composer, (changed & 14) | 0x6000000);
                            return lang.Unit.INSTANCE;
                        }
                    
                        case 1: {
                            scopes.ContentScope s = (scopes.ContentScope) arg0;
                            runtime.Composer c = (runtime.Composer) arg1;
                            int n = ((Number) arg2).intValue();
                            // When bits 2 and 4 are both clear, the composer is asked whether s
                            // changed. It then records 4 if s changed and 2 if it did not.
                            if ((n & 6) == 0) {
                                n |= ((runtime.ComposerImpl) c).changed(s) ? 4 : 2;
                            }

                            runtime.ComposerImpl comp = (runtime.ComposerImpl) c;
                            // n & 19 keeps bits 1, 2 and 16, and only the pattern 18 makes
                            // shouldRun false. For example, n = 18 gives false and n = 20 gives
                            // true.
                            boolean shouldRun = (n & 19) != 18;

                            int forceFlag = n & 1;
                            if (comp.shouldExecute(forceFlag, shouldRun)) {
                                indicator.IndicatorImpl ind = indicator.IndicatorImpl.instance;
                                ui.VerticalAlignment alignment = ui.Alignment.centerVertically;
                               
                               ui.Modifier mod = ((androidx.compose.foundation.layout.b_2) s).a(ui.Fill.Both, alignment);
                                // In this case item must be an IndicatorModel, unlike case 0,
                                // where it is a ButtonContent.
                                indicator.IndicatorModel model = (indicator.IndicatorModel) item;
                                ind.indicator(
                                        model, enabled, mod, 0L, 0L, 0.0f, comp, 1572864);
                            } else {
                                comp.skipToGroupEnd();
                            }
                            return lang.Unit.INSTANCE;
                        }

                        default: {
                            ui.Modifier modifier = (ui.Modifier) arg0;
                            runtime.Composer composer = (runtime.Composer) arg1;
                            ((Number) arg2).intValue();
                            runtime.ComposerImpl impl = (runtime.ComposerImpl) composer;
                            // The start and end group calls bracket all the remember work in this
                            // branch and stay paired on its single path.
                            impl.startReplaceableGroup(-196777734);
                            color.ColorValue value = (color.ColorValue) impl.consume(color.ColorLocal.instance);
                            long ran = value.value;
                            // Uses the non-short-circuit | so all three changed calls run every
                            // time. With ||, a change in the color would skip the checks on item
                            // and enabled.
                            boolean currentCompositeKeyHashCode =
                                    impl.changed(ran) | impl.changed((functions.Function0) item) | impl.changed(enabled);
                            Object rememberedValue = impl.rememberedValue();
                            // The draw lambda is rebuilt when any input changed or nothing is
                            // remembered yet (ComposerEmpty). It is then stored back so later
                            // passes reuse it.
                            if (currentCompositeKeyHashCode || rememberedValue == runtime.ComposerEmpty.INSTANCE) {
                                color.ColorDrawLambda drawLambda = new color.ColorDrawLambda(ran, (functions.Function0) item, enabled);

                                rememberedValue = drawLambda;
                                impl.updateRememberedValue(rememberedValue);
                            }
                            ui.Modifier draw = androidx.compose.ui.draw.a_2.b(modifier, (functions.OneArgFunction) rememberedValue);
                            impl.endReplaceableGroup(false);
                            return draw;
                        }
            }
        }     
}
