/*
 * Routes a one-argument call carrying an Integer to one of ten functions across
 * HomeCatalogNavGraphKt, MarketsNavGraphKt and SupportNavGraphKt, passing along the b0_2 builder
 * fixed at construction and the unboxed value. The selector, also fixed at construction, alone
 * picks the target, and the value is never inspected here.
 */
package co.brivedex.imis.navigation.graph;

import bf.c_2;

import j6.b0_2;

public final class NavBuilderIntDispatch implements c_2 {
    public final int $selector;

    public final b0_2 $this_navBuilder;

    public  NavBuilderIntDispatch(b0_2 thisNavBuilder, int selector) {
        this.$selector = selector;
        this.$this_navBuilder = thisNavBuilder;
    }

    @Override
    public final Object invoke(Object value) {
        int i = this.$selector;
        // Unboxing happens before the switch, so a null or non-Integer value fails with
        // NullPointerException or ClassCastException whatever the selector.
        int intValue = (Integer) value;
        switch (i) {
            case 0:
                return HomeCatalogNavGraphKt.homeCatalogGraph$lambda$59($this_navBuilder, intValue);
            case 1:
                return HomeCatalogNavGraphKt.homeCatalogGraph$lambda$60($this_navBuilder, intValue);
            case 2:
                return MarketsNavGraphKt.marketsGraph$lambda$11($this_navBuilder, intValue);
            case 3:
                return MarketsNavGraphKt.marketsGraph$lambda$12($this_navBuilder, intValue);
            case 4:
                return MarketsNavGraphKt.marketsGraph$lambda$13($this_navBuilder, intValue);
            case 5:
                return MarketsNavGraphKt.marketsGraph$lambda$14($this_navBuilder, intValue);
            case 6:
                return MarketsNavGraphKt.marketsGraph$lambda$15($this_navBuilder, intValue);
            case 7:
                return MarketsNavGraphKt.marketsGraph$lambda$16($this_navBuilder, intValue);
            case 8:
                return SupportNavGraphKt.supportGraph$lambda$11($this_navBuilder, intValue);
            // Selector 9 and any value outside 0 to 8 land here; for example, -1 also calls
            // supportGraph$lambda$12.
            default:
                return SupportNavGraphKt.supportGraph$lambda$12($this_navBuilder, intValue);
        }
    }
}
