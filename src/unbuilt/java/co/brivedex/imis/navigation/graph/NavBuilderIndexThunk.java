/*
 * Binds a b0_2 builder and an int index so that a later no-argument invoke passes both to one of
 * three graph functions, chosen by selector: 0 and 1 reach two HomeCatalogNavGraphKt functions,
 * and any other value reaches marketsGraph$lambda$0.
 */
package co.brivedex.imis.navigation.graph;

import j6.b0_2;

public final class NavBuilderIndexThunk implements bf.a_2 {
    public final int $selector;

    public final b0_2 $this_navBuilder;

    public final int $index;

    public  NavBuilderIndexThunk(b0_2 thisNavBuilder, int index, int selector) {
        this.$selector = selector;
        this.$this_navBuilder = thisNavBuilder;
        this.$index = index;
    }

    @Override
    public final Object invoke() {
        switch ($selector) {
            case 0:
                return HomeCatalogNavGraphKt.homeCatalogGraph$lambda$41($this_navBuilder, $index);
            case 1:
                return HomeCatalogNavGraphKt.homeCatalogGraph$lambda$42($this_navBuilder, $index);
            default:
                return MarketsNavGraphKt.marketsGraph$lambda$0($this_navBuilder, $index);
        }
    }
}
