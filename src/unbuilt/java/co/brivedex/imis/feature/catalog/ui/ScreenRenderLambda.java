/*
 * Packages the inputs of four sheet or page bodies behind one three-argument invoke: catalog
 * filters, checkout delivery slots, payment bank selection and the introduce screen. Each
 * constructor fixes its variant number and spreads its arguments over five Object fields. invoke
 * casts those fields back and passes the call's three arguments as the scope, composer and boxed
 * Integer. The cases cast the same fields to different types, so a field's content only makes
 * sense together with write.
 */
package co.brivedex.imis.feature.catalog.ui;

import bf.c_2;

import co.brivedex.imis.feature.checkout.domain.model.DeliveryInterval;
import co.brivedex.imis.feature.checkout.domain.model.DeliveryTimeSlot;
import co.brivedex.imis.feature.checkout.ui.CheckoutScreenKt;
import co.brivedex.imis.feature.payment.domain.model.Bank;
import co.brivedex.imis.feature.payment.ui.PaymentScreenKt;
import co.brivedex.imis.feature.profile.presentation.IntroduceViewModel;
import co.brivedex.imis.feature.profile.ui.IntroduceRouteKt;

import e1.n0_2;

import g2.d1_2;
import g2.w2_2;

import java.util.List;

// The Object fields hold different types depending on which constructor chose the variant.
public final class ScreenRenderLambda implements bf.f_2 {
    public final Object Recreator;
    public final Object activity;
    public final Object bind;
    public final Object isCompatVectorFromResourcesEnabled;
    public final Object payload;
    public final int write;

    /**
     * Variant 0 keeps the string in Recreator, the bf.a_2 in activity, the first list in bind, the
     * second list in isCompatVectorFromResourcesEnabled and the callback in payload. Case 0 passes
     * them in this constructor order.
     */
    public ScreenRenderLambda(String str, bf.a_2 function0, List list, List value, c_2 oneArgFunction) {
        this.write = 0;
        this.Recreator = str;
        this.activity = function0;
        this.bind = list;
        this.isCompatVectorFromResourcesEnabled = value;
        this.payload = oneArgFunction;
    }

    /**
     * Variant 2 fills the fields out of parameter order: bank goes into
     * isCompatVectorFromResourcesEnabled and function0 into activity. Case 2 reads them back from
     * those same fields, so the callee sees modifier, bank, callback, action and list.
     */
    public ScreenRenderLambda(s2.r_2 modifier, Bank bank, c_2 oneArgFunction, bf.a_2 function0, List list) {
        this.write = 2;
        this.Recreator = modifier;
        this.isCompatVectorFromResourcesEnabled = bank;
        this.payload = oneArgFunction;
        this.activity = function0;
        this.bind = list;
    }

    /**
     * Variant 3 takes the view model, list state, the two d1_2 values and the action. The default
     * branch casts the first invoke argument to n0_2 rather than e1.s_2 as the other branches do.
     */
    public ScreenRenderLambda(IntroduceViewModel introduceViewModel, g1.y_2 listState, d1_2 contextMenuState, d1_2 contextMenuState2, bf.a_2 function0) {
        this.write = 3;
        this.Recreator = introduceViewModel;
        this.bind = listState;
        this.isCompatVectorFromResourcesEnabled = contextMenuState;
        this.payload = contextMenuState2;
        this.activity = function0;
    }

    /**
     * Variant 1 is declared last but numbered 1. Its DeliveryTimeSlot goes into activity and the
     * second c_2 into isCompatVectorFromResourcesEnabled, which case 1 passes after the slot.
     */
    public ScreenRenderLambda(DeliveryInterval deliveryInterval, List list, c_2 actionState, DeliveryTimeSlot timeState, c_2 lazyListState) {
        this.write = 1;
        this.Recreator = deliveryInterval;
        this.bind = list;
        this.payload = actionState;
        this.activity = timeState;
        this.isCompatVectorFromResourcesEnabled = lazyListState;
    }

    @Override // bf.f_2
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // obj3 is cast to Integer but not unboxed, so a null third argument reaches the callee.
        // Any write value other than 0 to 2 runs the introduce branch, which only the third
        // constructor sets.
        switch (this.write) {
            case 0:
                return CatalogScreenKt.filterSheetContent((String) this.Recreator, (bf.a_2) this.activity, (List) this.bind, (List) this.isCompatVectorFromResourcesEnabled, (c_2) this.payload, (e1.s_2) obj, (g2.n_2) obj2, (Integer) obj3);
            case 1:
                return CheckoutScreenKt.deliveryTimeSheetContent((DeliveryInterval) this.Recreator, (List) this.bind, (c_2) this.payload, (DeliveryTimeSlot) this.activity, (c_2) this.isCompatVectorFromResourcesEnabled, (e1.s_2) obj, (g2.n_2) obj2, (Integer) obj3);
            case 2:
                return PaymentScreenKt.bankSelectionContent((s2.r_2) this.Recreator, (Bank) this.isCompatVectorFromResourcesEnabled, (c_2) this.payload, (bf.a_2) this.activity, (List) this.bind, (e1.s_2) obj, (g2.n_2) obj2, (Integer) obj3);
            default:
                return IntroduceRouteKt.introduceContent((IntroduceViewModel) this.Recreator, (g1.y_2) this.bind, (w2_2) this.isCompatVectorFromResourcesEnabled, (d1_2) this.payload, (bf.a_2) this.activity, (n0_2) obj, (g2.n_2) obj2, (Integer) obj3);
        }
    }
}
