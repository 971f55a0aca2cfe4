/*
 * Picks by selector one of seven one-argument graph functions and forwards the cast argument to
 * it. Selector 0 reaches homeCatalogGraph$lambda$58 with an f0_2, 1 to 3 reach
 * marketsGraph$lambda$8 to $10, and 4 upward reach supportGraph$lambda$8 to $10, all with a
 * j6.i_2.
 */
package co.brivedex.imis.navigation.graph;

import bf.c_2;

import j6.f0_2;

public final class NavRouteDispatch implements c_2 {
    public final int $selector;

    public  NavRouteDispatch(int selector) {
        this.$selector = selector;
    }

    @Override
    public final Object invoke(Object receiver) {
        switch ($selector) {
            case 0:
                return HomeCatalogNavGraphKt.homeCatalogGraph$lambda$58((f0_2) receiver);
            case 1:
                return MarketsNavGraphKt.marketsGraph$lambda$8((j6.i_2) receiver);
            case 2:
                return MarketsNavGraphKt.marketsGraph$lambda$9((j6.i_2) receiver);
            case 3:
                return MarketsNavGraphKt.marketsGraph$lambda$10((j6.i_2) receiver);
            case 4:
                return SupportNavGraphKt.supportGraph$lambda$8((j6.i_2) receiver);
            case 5:
                return SupportNavGraphKt.supportGraph$lambda$9((j6.i_2) receiver);
            default:
                return SupportNavGraphKt.supportGraph$lambda$10((j6.i_2) receiver);
        }
    }
}
