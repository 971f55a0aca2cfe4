/*
 * Captures a b0_2 builder, and on a no-argument invoke passes it to supportGraph$lambda$ numbered
 * selector plus 22 for selectors 0 to 4, returning that call's result. Selector 5 and every other
 * value, negatives included, reach lambda$27.
 */
package co.brivedex.imis.navigation.graph;

import j6.b0_2;

public final class SupportNavBuilderThunk implements bf.a_2 {
    public final int $selector;

    public final b0_2 $this_navBuilder;

    public  SupportNavBuilderThunk(b0_2 thisNavBuilder, int selector) {
        this.$selector = selector;
        this.$this_navBuilder = thisNavBuilder;
    }

    @Override
    public final Object invoke() {
        switch ($selector) {
            case 0:
                return SupportNavGraphKt.supportGraph$lambda$22($this_navBuilder);
            case 1:
                return SupportNavGraphKt.supportGraph$lambda$23($this_navBuilder);
            case 2:
                return SupportNavGraphKt.supportGraph$lambda$24($this_navBuilder);
            case 3:
                return SupportNavGraphKt.supportGraph$lambda$25($this_navBuilder);
            case 4:
                return SupportNavGraphKt.supportGraph$lambda$26($this_navBuilder);
            default:
                return SupportNavGraphKt.supportGraph$lambda$27($this_navBuilder);
        }
    }
}
