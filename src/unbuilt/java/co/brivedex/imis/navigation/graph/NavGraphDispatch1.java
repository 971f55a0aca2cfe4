/*
 * Holds only a selector, and on a one-argument invoke casts the argument to the type the chosen
 * target takes and forwards it to one of thirty graph functions in CommerceNavGraphKt,
 * ContentNavGraphKt and HomeCatalogNavGraphKt. No b0_2 builder is captured, so the result depends
 * only on the selector and the argument. The expected argument type varies by selector among p0_2,
 * f0_2 and j6.i_2, so callers must pair each selector with an argument of the matching type.
 */
package co.brivedex.imis.navigation.graph;

import bf.c_2;

import j6.f0_2;
import j6.p0_2;

public final class NavGraphDispatch1 implements c_2 {
    /**
     * Selectors 0 to 5 reach commerceGraph$lambda$0 to $5 and 6 to 9 reach contentGraph$lambda$0
     * to $3. From 10 upward they reach homeCatalogGraph$lambda$0 to $19, numbered selector minus
     * 10.
     */
    public final int $selector;

    public  NavGraphDispatch1(int selector) {
        this.$selector = selector;
    }

    @Override
    public final Object invoke(Object receiver) {
        switch ($selector) {
            // Each cast happens inside its branch, so a mismatched argument throws
            // ClassCastException only when that branch runs; null passes every cast and reaches
            // the target unchanged.
            case 0:
                return CommerceNavGraphKt.commerceGraph$lambda$0((p0_2) receiver);
            case 1:
                return CommerceNavGraphKt.commerceGraph$lambda$1((p0_2) receiver);
            case 2:
                return CommerceNavGraphKt.commerceGraph$lambda$2((p0_2) receiver);
            case 3:
                return CommerceNavGraphKt.commerceGraph$lambda$3((p0_2) receiver);
            // Selectors 4 and 5 expect f0_2 where 0 to 3 expect p0_2, even though all six target
            // commerceGraph functions.
            case 4:
                return CommerceNavGraphKt.commerceGraph$lambda$4((f0_2) receiver);
            case 5:
                return CommerceNavGraphKt.commerceGraph$lambda$5((f0_2) receiver);
            case 6:
                return ContentNavGraphKt.contentGraph$lambda$0((j6.i_2) receiver);
            case 7:
                return ContentNavGraphKt.contentGraph$lambda$1((j6.i_2) receiver);
            case 8:
                return ContentNavGraphKt.contentGraph$lambda$2((j6.i_2) receiver);
            case 9:
                return ContentNavGraphKt.contentGraph$lambda$3((j6.i_2) receiver);
            // Selector 10 is the one home target that takes p0_2; 11 onward take j6.i_2.
            case 10:
                return HomeCatalogNavGraphKt.homeCatalogGraph$lambda$0((p0_2) receiver);
            case 11:
                return HomeCatalogNavGraphKt.homeCatalogGraph$lambda$1((j6.i_2) receiver);
            case 12:
                return HomeCatalogNavGraphKt.homeCatalogGraph$lambda$2((j6.i_2) receiver);
            case 13:
                return HomeCatalogNavGraphKt.homeCatalogGraph$lambda$3((j6.i_2) receiver);
            case 14:
                return HomeCatalogNavGraphKt.homeCatalogGraph$lambda$4((j6.i_2) receiver);
            case 15:
                return HomeCatalogNavGraphKt.homeCatalogGraph$lambda$5((j6.i_2) receiver);
            case 16:
                return HomeCatalogNavGraphKt.homeCatalogGraph$lambda$6((j6.i_2) receiver);
            case 17:
                return HomeCatalogNavGraphKt.homeCatalogGraph$lambda$7((j6.i_2) receiver);
            case 18:
                return HomeCatalogNavGraphKt.homeCatalogGraph$lambda$8((j6.i_2) receiver);
            case 19:
                return HomeCatalogNavGraphKt.homeCatalogGraph$lambda$9((j6.i_2) receiver);
            case 20:
                return HomeCatalogNavGraphKt.homeCatalogGraph$lambda$10((j6.i_2) receiver);
            case 21:
                return HomeCatalogNavGraphKt.homeCatalogGraph$lambda$11((j6.i_2) receiver);
            case 22:
                return HomeCatalogNavGraphKt.homeCatalogGraph$lambda$12((j6.i_2) receiver);
            case 23:
                return HomeCatalogNavGraphKt.homeCatalogGraph$lambda$13((j6.i_2) receiver);
            case 24:
                return HomeCatalogNavGraphKt.homeCatalogGraph$lambda$14((j6.i_2) receiver);
            case 25:
                return HomeCatalogNavGraphKt.homeCatalogGraph$lambda$15((j6.i_2) receiver);
            case 26:
                return HomeCatalogNavGraphKt.homeCatalogGraph$lambda$16((j6.i_2) receiver);
            case 27:
                return HomeCatalogNavGraphKt.homeCatalogGraph$lambda$17((j6.i_2) receiver);
            case 28:
                return HomeCatalogNavGraphKt.homeCatalogGraph$lambda$18((j6.i_2) receiver);
            // Selector 29 and every unmatched value fall through to homeCatalogGraph$lambda$19.
            default:
                return HomeCatalogNavGraphKt.homeCatalogGraph$lambda$19((j6.i_2) receiver);
        }
    }
}
