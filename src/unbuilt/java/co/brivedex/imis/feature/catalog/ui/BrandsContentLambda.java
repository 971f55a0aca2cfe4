/*
 * Adapts one three-argument invoke to one of two BrandsRouteKt functions, chosen by the int stored
 * at construction. 0 renders searchBarContent and any other value renders topAppBarActions. Both
 * receive the captured view model and w2_2 state first, then the call's scope, composer and
 * integer.
 */
package co.brivedex.imis.feature.catalog.ui;

import co.brivedex.imis.feature.catalog.presentation.BrandsViewModel;

import e1.u0_2;

import g2.w2_2;

public final class BrandsContentLambda implements bf.f_2 {
    public final w2_2 FastBlur$1;
    public final int RenderEffect;
    public final BrandsViewModel Recreator;

    public BrandsContentLambda(BrandsViewModel brandsViewModel, w2_2 delegateState, int i8) {
        this.RenderEffect = i8;
        this.Recreator = brandsViewModel;
        this.FastBlur$1 = delegateState;
    }

    @Override // bf.f_2
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        v0.w_2 rowScope;
        u0_2 homeRowScope;
        // The casts below assume the caller passes the argument types the chosen variant expects.
        // A wrong type throws ClassCastException, and a null third argument throws
        // NullPointerException when it is unboxed.
        switch (this.RenderEffect) {
            case 0:
                rowScope = (v0.w_2) obj;
                g2.n_2 composer = (g2.n_2) obj2;
                int iIntValue = ((Integer) obj3).intValue();
                return BrandsRouteKt.searchBarContent(this.Recreator, this.FastBlur$1, rowScope, composer, iIntValue);
            default:
                homeRowScope = (u0_2) obj;
                g2.n_2 composer2 = (g2.n_2) obj2;
                int iIntValue2 = ((Integer) obj3).intValue();
                return BrandsRouteKt.topAppBarActions(this.Recreator, this.FastBlur$1, homeRowScope, composer2, iIntValue2);
        }
    }
}
