/*
 * Single-argument lambda with four behaviours selected by index. Index 0 sets a flag, a dismiss
 * action and a label on semantics. Index 1 handles a bank option click. Index 2 adds paging
 * accessibility actions. Index 3 registers a lifecycle observer for a list and returns a
 * disposable. The four-argument constructor takes the index from its caller, while the ItemsHolder
 * constructor fixes it at 3.
 */
package app.ui.compose;

import app.dispatch.DispatchingThunk;
import co.brivedex.imis.core.ui.component.ImisBankOption;
import co.brivedex.imis.feature.favorites.ui.Function0Dispatcher;
import co.brivedex.imis.feature.wallet.ui.WalletScreenKt;
import effects.LifecycleDisposable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineScope;
import nav.ItemsHolder;
import observers.ListObserver;
import pager.PagerState;
import runtime.DisposableEffectScope;
import semantics.SemanticsActions;
import semantics.SemanticsBuilder;
import semantics.SemanticsDelegates;
import semantics.SemanticsEntry;
import semantics.SemanticsFlag;
import semantics.SemanticsKeys;
import semantics.SemanticsSetter;

import java.util.List;

public final class SheetLambda implements Function1 {
    public final int index;
    public final Object first;
    public final Object second;
    public final boolean flag;

    /**
     * Slot types depend on index. For 0, first is the label and second the callbacks; for 1, first
     * is a list and second a one-argument function; for 2, first is the pager state and second the
     * scope.
     */
    public SheetLambda(int index, Object first, Object second, boolean flag) {
        this.index = index;
        this.flag = flag;
        this.first = first;
        this.second = second;
    }

    public SheetLambda(ItemsHolder this_applyHoist, List $items, boolean z) {
        this.index = 3;
        this.first = this_applyHoist;
        this.flag = z;
        this.second = $items;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.second;
        boolean z = this.flag;
        Object obj3 = this.first;
        switch (i) {
            case 0:
                String $label = (String) obj3;
                SheetCallbacks $callbacks = (SheetCallbacks) obj2;
                SemanticsBuilder semantics = (SemanticsBuilder) obj;
                // When z is true, the builder gets SemanticsFlag(0) through the flag key. The
                // dismiss action and the label are set in either case.
                if (z) {
                    KProperty[] flagProperties = SemanticsDelegates.delegatedProperties;
                    SemanticsSetter flagKey = SemanticsKeys.flagKey;
                    KProperty flagProperty = SemanticsDelegates.delegatedProperties[3];
                    flagKey.set(semantics, new SemanticsFlag(0));
                }
                // The dismiss action routes through DispatchingThunk variant 10 with the
                // callbacks, and it has no description.
                DispatchingThunk dismissAction = new DispatchingThunk(10, $callbacks);
                KProperty[] actionProperties = SemanticsDelegates.delegatedProperties;
                semantics.set(SemanticsActions.Dismiss, new SemanticsEntry(null, dismissAction));
                SemanticsDelegates.setLabel(semantics, $label);
                return unit;
            case 1:
                // Forwards the flag, the stored list, the stored one-argument function and the
                // clicked bank option.
                return WalletScreenKt.onBankOptionClick(this.flag, (List) obj3, (Function1) obj2, (ImisBankOption) obj);
            case 2:
                PagerState this_PagerSampleWithTabs = (PagerState) obj3;
                CoroutineScope coroutineScope = (CoroutineScope) obj2;
                SemanticsBuilder semantics2 = (SemanticsBuilder) obj;
                // Vertical paging exposes up/down actions, horizontal paging left/right
                if (this.flag) {
                    // Dispatcher codes 2 and 3 serve up and down, and codes 4 and 5 serve left and
                    // right. Each is bound to the same pager state and scope.
                    Function0Dispatcher pageUp = new Function0Dispatcher(this_PagerSampleWithTabs, coroutineScope, 2);
                    KProperty[] verticalProperties = SemanticsDelegates.delegatedProperties;
                    semantics2.set(SemanticsActions.PageUp, new SemanticsEntry(null, pageUp));
                    Function0Dispatcher pageDown = new Function0Dispatcher(this_PagerSampleWithTabs, coroutineScope, 3);
                    semantics2.set(SemanticsActions.PageDown, new SemanticsEntry(null, pageDown));
                } else {
                    Function0Dispatcher pageLeft = new Function0Dispatcher(this_PagerSampleWithTabs, coroutineScope, 4);
                    KProperty[] horizontalProperties = SemanticsDelegates.delegatedProperties;
                    semantics2.set(SemanticsActions.PageLeft, new SemanticsEntry(null, pageLeft));
                    Function0Dispatcher pageRight = new Function0Dispatcher(this_PagerSampleWithTabs, coroutineScope, 5);
                    semantics2.set(SemanticsActions.PageRight, new SemanticsEntry(null, pageRight));
                }
                return unit;
            default:
                ItemsHolder this_applyHoist = (ItemsHolder) obj3;
                List $items = (List) obj2;
                DisposableEffectScope $this$DisposableEffect = (DisposableEffectScope) obj;
                // Registration happens each time the effect runs. The returned LifecycleDisposable
                // variant 2 receives the same holder and the same observer instance.
                ListObserver observer = new ListObserver(this_applyHoist, $items, this.flag);
                this_applyHoist.owner.lifecycle.addObserver(observer);
                return new LifecycleDisposable(2, this_applyHoist, observer);
        }
    }
}
