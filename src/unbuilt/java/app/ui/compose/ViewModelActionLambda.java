/*
 * Defers one of seven actions behind a no-argument callback. caseIndex chooses the action, and
 * target plus three argument fields hold its inputs, cast back to the types that case needs. Cases
 * 0, 1 and the default update sheet or slider state or launch coroutines, then return Unit. Cases
 * 2 to 5 forward to repository and route functions and return whatever those return.
 */
package app.ui.compose;

import co.brivedex.imis.core.ui.snackbar.ImisSnackbarController;
import co.brivedex.imis.feature.catalog.data.repository.DefaultCatalogRepository;
import co.brivedex.imis.feature.markets.domain.model.MarketProduct;
import co.brivedex.imis.feature.markets.presentation.MarketDetailViewModel;
import co.brivedex.imis.feature.markets.ui.MarketDetailRouteKt;
import co.brivedex.imis.feature.profile.ui.IntroduceRouteKt;

public final class ViewModelActionLambda implements functions.Function0 {

    /**
     * 0 sets sheet states, 1 runs sheet transitions, 2 to 5 forward calls, and every other value
     * updates slider state.
     */
    public final int caseIndex;
    public final Object target;
    public final Object argument1;
    public final Object argument2;
    public final Object argument3;

    public ViewModelActionLambda(Object target, Object argument1,
            Object argument2, Object argument3, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.argument1 = argument1;
        this.argument2 = argument2;
        this.argument3 = argument3;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                SheetHolder holder = (SheetHolder) target;
                animation.SheetStateRef initial = (animation.SheetStateRef) argument1;
                animation.SheetStateRef next = (animation.SheetStateRef) argument2;
                animation.SheetStateRef fallback = (animation.SheetStateRef) argument3;
                // All three references are replaced together, with no comparison to the current
                // values.
                holder.initialState = initial;
                holder.targetState = next;
                holder.fallbackState = fallback;
                return lang.Unit.INSTANCE;
        
           case 1:
                SheetHolder sheetHolder = (SheetHolder) target;
                coroutines.CoroutineScope scope = (coroutines.CoroutineScope) argument1;
                animation.SheetTransition transition = (animation.SheetTransition) argument2;
                functions.Function0 callback = (functions.Function0) argument3;
                // Both conditions must hold: the sheet's current value is Expanded, and its
                // snapshot values contain a PartiallyExpanded key. Otherwise the else branch runs.
                if ((SheetValue) sheetHolder.sheetState.valueFlow.getValue()
                        == SheetValue.Expanded
                        && sheetHolder.sheetState.snapshot().values.containsKey(
                                SheetValue.PartiallyExpanded)) {
                    // Two coroutines are launched independently in scope, one running the
                    // transition action and one running SheetActionLambda in mode 0. Nothing here
                    // makes one wait for the other.
                    coroutines.CoroutineBuilders.launch(scope, null, null,
                            new actions.TransitionAction(transition, null, 3), 3);
                    coroutines.CoroutineBuilders.launch(scope, null, null,
                            new SheetActionLambda(sheetHolder, null, 0), 3);
                } else {
                    // Here only SheetActionLambda mode 1 is launched, and callback is wrapped in
                    // d0_2 and registered through onCompletion on the returned job.
                    coroutines.CoroutineBuilders.launch(scope,
                            null, null, new SheetActionLambda(sheetHolder, null, 1), 3)
                            .onCompletion(new androidx.room.d0_2(2, callback));
                }
                return lang.Unit.INSTANCE;
        
           case 2:
                return DefaultCatalogRepository.requestCatalog(
                    (DefaultCatalogRepository) target,
                    (Integer) argument1,
                    (String) argument2,
                    (functions.TwoArgFunction) argument3
                );
        

           case 3:
                return MarketDetailRouteKt.openDescription(
                    (android.content.Context) target,
                    (MarketDetailViewModel) argument1,
                    (functions.Function0) argument2,
                    (runtime.SnapshotValue) argument3
                );
        

           case 4:
                return MarketDetailRouteKt.openProductNav(
                    (MarketProduct) target,
                    (android.content.Context) argument1,
                    (functions.Function0) argument2,
                    (functions.OneArgFunction) argument3
                );
        

           case 5:
                return IntroduceRouteKt.copyInviteLink(
                    (android.content.Context) target,
                    (ImisSnackbarController) argument1,
                    (runtime.SnapshotValue) argument2,
                    (runtime.ContextMenuState) argument3
                );
        
            default:
                Float start = (Float) target;
                animation.RangeSliderState state = (animation.RangeSliderState) argument1;
                Float end = (Float) argument2;
                animation.SliderScope sliderScope = (animation.SliderScope) argument3;
                // Float.equals compares bit patterns, so 0.0f and -0.0f count as different and NaN
                // equals NaN. When both bounds already match, nothing changes.
                if (!start.equals(state.startValue)
                        || !end.equals(state.endValue)) {
                    state.startValue = start;
                    state.endValue = end;
                    // A new SliderAnimation built from sliderScope, the spring spec and the new
                    // bounds replaces animationJob. The lines after it mark the state as changed
                    // and not pending.
                    state.animationJob = new animation.SliderAnimation(sliderScope,
                            animation.SliderDefaults.spring,
                            start,
                            end,
                            null);
                    state.valueState.state.setValue(Boolean.TRUE);
                    state.pending = false;
                    state.changed = true;
                }
                return lang.Unit.INSTANCE;
        }
    }
}
