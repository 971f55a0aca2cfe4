/*
 * Forwards a seven-argument call, together with the stored b0_2 builder, to one of two
 * HomeCatalogNavGraphKt functions chosen by the integer given at construction. The first five
 * arguments arrive typed and the last two as Object. Both branches unpack the arguments the same
 * way and differ only in the target.
 */
package co.brivedex.imis.navigation.graph;

import j6.b0_2;

public final class NavBuilderFunction7 implements bf.i_2 {
    /**
     * Only 0 is tested; every other value, negatives included, takes the default branch to
     * lambda$40.
     */
    public final int $r8$classId;
    public final b0_2 $this_navBuilder;

    public NavBuilderFunction7(b0_2 thisNavBuilder, int i) {
        this.$r8$classId = i;
        this.$this_navBuilder = thisNavBuilder;
    }

    @Override
    public final Object a(Integer first, Object second, Boolean third, Boolean fourth, Integer fifth, Object sixth, Object seventh) {
        int i = this.$r8$classId;
        switch (i) {
            case 0:
                int intValue = first;
                String str = (String) second;
                boolean booleanValue = third;
                boolean booleanValue2 = fourth;
                int intValue2 = fifth;
                // sixth and seventh must be Boolean: any other type throws ClassCastException, and
                // null here, as in any boxed parameter, throws NullPointerException on unboxing.
                boolean booleanValue3 = (Boolean) sixth;
                boolean booleanValue4 = (Boolean) seventh;
                return HomeCatalogNavGraphKt.homeCatalogGraph$lambda$39($this_navBuilder, intValue, str, booleanValue, booleanValue2, intValue2, booleanValue3, booleanValue4);
            default:
                int intValue3 = first;
                String str2 = (String) second;
                boolean booleanValue5 = third;
                boolean booleanValue6 = fourth;
                int intValue4 = fifth;
                boolean booleanValue7 = (Boolean) sixth;
                boolean booleanValue8 = (Boolean) seventh;
                return HomeCatalogNavGraphKt.homeCatalogGraph$lambda$40($this_navBuilder, intValue3, str2, booleanValue5, booleanValue6, intValue4, booleanValue7, booleanValue8);
        }
    }
}
