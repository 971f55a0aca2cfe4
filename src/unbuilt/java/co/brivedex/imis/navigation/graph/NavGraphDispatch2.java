/*
 * Dispatches a one-argument call, using a selector fixed at construction, to one of thirty
 * functions in AccountNavGraphKt, CommerceNavGraphKt and the nested
 * CommerceNavGraphKt$commerceGraph$3$1$1, casting the argument to the type each target declares.
 * Its commerceGraph targets start at lambda$6, where those reached by NavGraphDispatch1 end at
 * lambda$5. The argument type changes irregularly among p0_2, f0_2 and j6.i_2, so the caller must
 * match the argument to the selector.
 */
package co.brivedex.imis.navigation.graph;

import bf.c_2;

import j6.f0_2;
import j6.p0_2;

public final class NavGraphDispatch2 implements c_2 {
    /**
     * Selectors 0 and 1 reach the nested class, and 2 to 15 reach accountGraph$lambda$ numbered
     * selector minus 2. From 16 upward they reach commerceGraph$lambda$ numbered selector minus
     * 10, so 20 gives lambda$10.
     */
    public final int $selector;

    public  NavGraphDispatch2(int selector) {
        this.$selector = selector;
    }

    @Override
    public final Object invoke(Object receiver) {
        switch ($selector) {
            case 0:
                return CommerceNavGraphKt$commerceGraph$3$1$1.invoke$lambda$1((f0_2) receiver);
            case 1:
                return CommerceNavGraphKt$commerceGraph$3$1$1.invoke$lambda$1$lambda$0((p0_2) receiver);
            // Account targets switch among p0_2, f0_2 and j6.i_2 with no pattern in the numbering,
            // so check the cast before changing which argument a selector receives.
            case 2:
                return AccountNavGraphKt.accountGraph$lambda$0((p0_2) receiver);
            case 3:
                return AccountNavGraphKt.accountGraph$lambda$1((f0_2) receiver);
            case 4:
                return AccountNavGraphKt.accountGraph$lambda$2((p0_2) receiver);
            case 5:
                return AccountNavGraphKt.accountGraph$lambda$3((f0_2) receiver);
            case 6:
                return AccountNavGraphKt.accountGraph$lambda$4((f0_2) receiver);
            case 7:
                return AccountNavGraphKt.accountGraph$lambda$5((j6.i_2) receiver);
            case 8:
                return AccountNavGraphKt.accountGraph$lambda$6((j6.i_2) receiver);
            case 9:
                return AccountNavGraphKt.accountGraph$lambda$7((j6.i_2) receiver);
            case 10:
                return AccountNavGraphKt.accountGraph$lambda$8((f0_2) receiver);
            case 11:
                return AccountNavGraphKt.accountGraph$lambda$9((p0_2) receiver);
            case 12:
                return AccountNavGraphKt.accountGraph$lambda$10((f0_2) receiver);
            case 13:
                return AccountNavGraphKt.accountGraph$lambda$11((p0_2) receiver);
            case 14:
                return AccountNavGraphKt.accountGraph$lambda$12((p0_2) receiver);
            case 15:
                return AccountNavGraphKt.accountGraph$lambda$13((f0_2) receiver);
            case 16:
                return CommerceNavGraphKt.commerceGraph$lambda$6((f0_2) receiver);
            case 17:
                return CommerceNavGraphKt.commerceGraph$lambda$7((j6.i_2) receiver);
            case 18:
                return CommerceNavGraphKt.commerceGraph$lambda$8((j6.i_2) receiver);
            case 19:
                return CommerceNavGraphKt.commerceGraph$lambda$9((j6.i_2) receiver);
            case 20:
                return CommerceNavGraphKt.commerceGraph$lambda$10((j6.i_2) receiver);
            case 21:
                return CommerceNavGraphKt.commerceGraph$lambda$11((j6.i_2) receiver);
            case 22:
                return CommerceNavGraphKt.commerceGraph$lambda$12((j6.i_2) receiver);
            case 23:
                return CommerceNavGraphKt.commerceGraph$lambda$13((j6.i_2) receiver);
            case 24:
                return CommerceNavGraphKt.commerceGraph$lambda$14((j6.i_2) receiver);
            case 25:
                return CommerceNavGraphKt.commerceGraph$lambda$15((f0_2) receiver);
            case 26:
                return CommerceNavGraphKt.commerceGraph$lambda$16((f0_2) receiver);
            case 27:
                return CommerceNavGraphKt.commerceGraph$lambda$17((f0_2) receiver);
            case 28:
                return CommerceNavGraphKt.commerceGraph$lambda$18((f0_2) receiver);
            // Selector 29 and any unmatched value reach commerceGraph$lambda$19, which takes p0_2
            // although selectors 25 to 28 just before it take f0_2.
            default:
                return CommerceNavGraphKt.commerceGraph$lambda$19((p0_2) receiver);
        }
    }
}
