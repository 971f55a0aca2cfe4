/*
 * Holds the captured arguments of one of four composable calls and replays that call when invoked
 * with a composer and a change value. The constructor used fixes S: the first stores 0, the last
 * stores 3, and the middle one takes S from its variant argument to match branches 1 and 2. invoke
 * casts the untyped fields U to Z back to the types its branch expects and forwards them with T. A
 * field therefore holds different data per variant, and reading it under a different S fails with
 * a ClassCastException.
 */
package c2;

import co.brivedex.imis.feature.catalog.ui.CatalogScreenKt;
import co.brivedex.imis.feature.checkout.domain.model.DeliveryInterval;
import co.brivedex.imis.feature.checkout.domain.model.DeliveryTimeSlot;
import co.brivedex.imis.feature.checkout.ui.CheckoutScreenKt;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class m8 implements Function2 {
    public final int S;
    public final int T;
    public final Object U;
    public final Function Y;
    public final Object V;
    public final Object W;
    public final Object Z;
    public final Object X;

    /**
     * Serves branch 0; changed is kept in T and passed as the first argument of q8_2.b rather than
     * as flags.
     */
    public m8(int changed, Function2 content, o2.c_2 composableContent, Function2 leadingContent, Function2 trailingContent, e1.b1_2 insets, Function2 bottomContent, int ignored) {
        S = 0;
        T = changed;
        U = content;
        Y = composableContent;
        V = leadingContent;
        W = trailingContent;
        Z = insets;
        X = bottomContent;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // S selects which captured lambda body runs
        switch (S) {
            case 0:
                {
                    Function2 content = (Function2) U;
                    o2.c_2 composableContent = (o2.c_2) Y;
                    Function2 leadingContent = (Function2) V;
                    Function2 trailingContent = (Function2) W;
                    e1.b1_2 insets = (e1.b1_2) Z;
                    Function2 bottomContent = (Function2) X;
                    g2.n_2 composer = (g2.n_2) composerObject;
                    // Branch 0 ignores changedObject and always passes g2.b_2.E(1) as the flags.
                    int flags = g2.b_2.E(1);
                    q8_2.b(T, content, composableContent, leadingContent, trailingContent, insets, bottomContent, composer, flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    String title = (String) U;
                    List categories = (List) V;
                    List products = (List) W;
                    Function1 onSelect = (Function1) X;
                    // Y is declared as Function, so this field carries a Function0 here and a
                    // Function1 in branch 2.
                    Function0 onRetry = (Function0) Y;
                    Function0 onBack = (Function0) Z;
                    g2.n_2 composer = (g2.n_2) composerObject;
                    // Unboxing throws if changedObject is null or not an Integer, and branch 2
                    // does the same.
                    int changed = (Integer) changedObject;
                    return CatalogScreenKt.recomposeCatalogContent(title, categories, products, onSelect, onRetry, onBack, T, composer, changed);
                }
            case 2:
                {
                    List intervals = (List) U;
                    DeliveryInterval interval = (DeliveryInterval) V;
                    DeliveryTimeSlot slot = (DeliveryTimeSlot) W;
                    Function1 onIntervalSelect = (Function1) X;
                    Function1 onSlotSelect = (Function1) Y;
                    Function0 onConfirm = (Function0) Z;
                    g2.n_2 composer = (g2.n_2) composerObject;
                    int changed = (Integer) changedObject;
                    return CheckoutScreenKt.recomposeDeliveryTimePicker(intervals, interval, slot, onIntervalSelect, onSlotSelect, onConfirm, T, composer, changed);
                }
            default:
                {
                    o2.c_2 composable = (o2.c_2) Y;
                    Integer count = (Integer) U;
                    Boolean enabled = (Boolean) W;
                    Boolean selected = (Boolean) X;
                    Integer index = (Integer) Z;
                    g2.n_2 composer = (g2.n_2) composerObject;
                    // Here 1 is OR-ed onto the result of g2.b_2.E(T), whereas m_2 sets bit 1
                    // before calling E.
                    int flags = g2.b_2.E(T) | 1;
                    composable.c(count, V, enabled, selected, index, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Serves branches 1 and 2: action goes into Y so either branch can cast it to its own function
     * type, and changed goes into T, which both branches pass just before the composer.
     */
    public m8(Object leading, Object middle, Object trailing, Function1 callback, Function action, Function0 onComplete, int changed, int variant) {
        S = variant;
        U = leading;
        V = middle;
        W = trailing;
        X = callback;
        Y = action;
        Z = onComplete;
        T = changed;
    }

    /**
     * Serves the default branch, which also runs for any S outside 0 to 2; value stays untyped in
     * V and goes to composable.c as is.
     */
    public m8(o2.c_2 composable, Integer count, Object value, Boolean enabled, Boolean selected, Integer index, int changed) {
        S = 3;
        Y = composable;
        U = count;
        V = value;
        W = enabled;
        X = selected;
        Z = index;
        T = changed;
    }
}
