/*
 * One two-argument callable that serves six call sites, chosen by caseIndex. Each case casts the
 * five Object slots to the types its target expects and forwards them with the composer:
 * ScaffoldKt.scaffold, CatalogScreenKt.priceRangeSheet,
 * CheckoutScreenKt.addressPickerSheetContent, OrderTrackingRouteKt.orderTrackingScreenContent,
 * w0.v1_2.a, or z0.g_2.c. Cases 0, 4 and default pass g2.b_2.E(flags | 1) as their only flag word
 * and return me.z_2.a. Cases 1 to 3 pass flags and the unboxed Integer as separate arguments and
 * return whatever their target returns. Each constructor must fill the slots in the layout its
 * case reads.
 */
package app.ui.compose;

import co.brivedex.imis.feature.catalog.ui.CatalogScreenKt;
import co.brivedex.imis.feature.checkout.ui.CheckoutScreenKt;
import co.brivedex.imis.feature.orders.presentation.OrderDetailViewModel;
import co.brivedex.imis.feature.orders.ui.OrderTrackingRouteKt;

import java.util.List;

public final class MultiScreenLambda implements bf.e_2 {
    /**
     * Values 0 to 4 pick a named case; any other value runs the default branch.
     */
    public final int caseIndex;
    /**
     * A slot's role depends on the case: arg1 is the range callback in case 1 but the add-address
     * callback in case 2.
     */
    public final Object arg2, arg3, arg4, arg5, arg1;
    public final int flags;

    /**
     * In this general constructor the last parameter, arg6, becomes caseIndex, and flags is kept
     * as given for whichever case runs.
     */
    public MultiScreenLambda(Object arg2, Object arg3, Object arg4, Object arg5, Object arg1, int flags, int arg6) {
        this.caseIndex = arg6;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
        this.arg1 = arg1;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (caseIndex) {
            case 0: {
                ScaffoldState scaffoldState = (ScaffoldState) arg2;
                ContentMarker contentMarker = (ContentMarker) arg3;
                ShapeValues shapeValues = (ShapeValues) arg4;
                ScaffoldMeta scaffoldMeta = (ScaffoldMeta) arg5;
                bf.e_2 content = (bf.e_2) arg1;
                g2.n_2 composer = (g2.n_2) obj;
                ((Integer) obj2).getClass();
                // For example, flags 0 reaches E as 1; the Integer from invoke is only checked for
                // being an Integer and is not used.
                ScaffoldKt.scaffold(scaffoldState, contentMarker, shapeValues, scaffoldMeta, content, composer, g2.b_2.E(flags | 1));
                return me.z_2.a;
            }
            case 1: {
                Long l1 = (Long) this.arg2;
                Long l2 = (Long) this.arg3;
                bf.e_2 onRangeChange = (bf.e_2) this.arg1;
                bf.a_2 onDismiss = (bf.a_2) this.arg4;
                bf.a_2 onApply = (bf.a_2) this.arg5;
                g2.n_2 composer = (g2.n_2) obj;
                int intValue = (Integer) obj2;
                // flags travels as its own argument ahead of the composer, and unboxing obj2
                // throws NullPointerException if it is null.
                return CatalogScreenKt.priceRangeSheet(l1, l2, onRangeChange, onDismiss, onApply, flags, composer, intValue);
            }
            case 2: {
                List list = (List) this.arg2;
                Integer selectedId = (Integer) this.arg3;
                bf.c_2 onItemPicked = (bf.c_2) this.arg4;
                bf.a_2 onDismiss = (bf.a_2) this.arg5;
                bf.a_2 onAddAddress = (bf.a_2) this.arg1;
                g2.n_2 composer = (g2.n_2) obj;
                int intValue = (Integer) obj2;
                return CheckoutScreenKt.addressPickerSheetContent(list, selectedId, onItemPicked, onDismiss, onAddAddress, flags, composer, intValue);
            }
            case 3: {
                OrderDetailViewModel orderDetailViewModel = (OrderDetailViewModel) this.arg2;
                String str = (String) this.arg3;
                bf.c_2 oneArgFunction = (bf.c_2) this.arg4;
                g2.w2_2 state = (g2.w2_2) this.arg5;
                bf.a_2 function0 = (bf.a_2) this.arg1;
                g2.n_2 composer = (g2.n_2) obj;
                int intValue2 = (Integer) obj2;
                // Here flags goes second, right after the view model, rather than after the
                // callbacks as in cases 1 and 2.
                return OrderTrackingRouteKt.orderTrackingScreenContent(orderDetailViewModel, flags, str, oneArgFunction, state, function0, composer, intValue2);
            }
            case 4: {
                w0.s1_2 transitionState = (w0.s1_2) arg2;
                w0.p1_2 transitionData = (w0.p1_2) arg3;
                w0.z_2 transitionCallback = (w0.z_2) arg1;
                g2.n_2 composer = (g2.n_2) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = g2.b_2.E(flags | 1);
                // arg4 and arg5 are forwarded as plain Objects without a cast, between
                // transitionData and transitionCallback.
                w0.v1_2.a(transitionState, transitionData, arg4, arg5, transitionCallback, composer, updateChangedFlags);
                return me.z_2.a;
            }
            // Reached for any caseIndex outside 0 to 4, so an unexpected index takes the z0.g_2.c
            // path instead of failing.
            default: {
                String text = (String) this.arg2;
                z0.c_2 fieldState = (z0.c_2) this.arg3;
                s2.r_2 modifier = (s2.r_2) this.arg4;
                bf.f_2 content = (bf.f_2) this.arg5;
                bf.a_2 action = (bf.a_2) this.arg1;
                g2.n_2 composer = (g2.n_2) obj;
                ((Integer) obj2).getClass();
                z0.g_2.c(text, fieldState, modifier, content, action, composer, g2.b_2.E(this.flags | 1));
                return me.z_2.a;
            }
        }
    }

    /**
     * Constructor for case 1: onRangeChange goes into arg1 and the two bf.a_2 callbacks into arg4
     * and arg5, matching the casts in case 1.
     */
    public MultiScreenLambda(Long l1, Long l2, bf.e_2 onRangeChange, bf.a_2 onDismiss, bf.a_2 onApply, int changedFlags) {
        this.caseIndex = 1;
        this.arg2 = l1;
        this.arg3 = l2;
        this.arg1 = onRangeChange;
        this.arg4 = onDismiss;
        this.arg5 = onApply;
        this.flags = changedFlags;
    }

    /**
     * Constructor for case 3: case 3 casts arg5 to g2.w2_2, so the g2.d1_2 given as state must
     * also be a g2.w2_2 for invoke to succeed.
     */
    public MultiScreenLambda(OrderDetailViewModel orderDetailViewModel, int changedFlags, String orderId, bf.c_2 oneArgFunction, g2.d1_2 state, bf.a_2 function0) {
        this.caseIndex = 3;
        this.arg2 = orderDetailViewModel;
        this.flags = changedFlags;
        this.arg3 = orderId;
        this.arg4 = oneArgFunction;
        this.arg5 = state;
        this.arg1 = function0;
    }
}
