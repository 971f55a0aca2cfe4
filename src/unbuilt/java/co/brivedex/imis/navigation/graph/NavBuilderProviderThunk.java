/*
 * Turns a b0_2 builder and a selector into a no-argument callback that calls one of thirty graph
 * functions with that builder and returns whatever that function returns. Selectors fall into
 * three ranges by target: 0 to 14 go to HomeCatalogNavGraphKt, 15 to 21 to MarketsNavGraphKt, and
 * 22 upward to SupportNavGraphKt. Both fields are final, so each instance makes the same call
 * every time it is invoked.
 */
package co.brivedex.imis.navigation.graph;

import j6.b0_2;

public final class NavBuilderProviderThunk implements bf.a_2 {
    /**
     * Within each range the target number rises by one with the selector plus a fixed offset; for
     * HomeCatalogNavGraphKt the number is selector plus 43, so 5 gives lambda$48.
     */
    public final int $selector;

    public final b0_2 $this_navBuilder;

    public  NavBuilderProviderThunk(b0_2 thisNavBuilder, int selector) {
        this.$selector = selector;
        this.$this_navBuilder = thisNavBuilder;
    }

    @Override
    public final Object invoke() {
        switch ($selector) {
            case 0:
                return HomeCatalogNavGraphKt.homeCatalogGraph$lambda$43($this_navBuilder);
            case 1:
                return HomeCatalogNavGraphKt.homeCatalogGraph$lambda$44($this_navBuilder);
            case 2:
                return HomeCatalogNavGraphKt.homeCatalogGraph$lambda$45($this_navBuilder);
            case 3:
                return HomeCatalogNavGraphKt.homeCatalogGraph$lambda$46($this_navBuilder);
            case 4:
                return HomeCatalogNavGraphKt.homeCatalogGraph$lambda$47($this_navBuilder);
            case 5:
                return HomeCatalogNavGraphKt.homeCatalogGraph$lambda$48($this_navBuilder);
            case 6:
                return HomeCatalogNavGraphKt.homeCatalogGraph$lambda$49($this_navBuilder);
            case 7:
                return HomeCatalogNavGraphKt.homeCatalogGraph$lambda$50($this_navBuilder);
            case 8:
                return HomeCatalogNavGraphKt.homeCatalogGraph$lambda$51($this_navBuilder);
            case 9:
                return HomeCatalogNavGraphKt.homeCatalogGraph$lambda$52($this_navBuilder);
            case 10:
                return HomeCatalogNavGraphKt.homeCatalogGraph$lambda$53($this_navBuilder);
            case 11:
                return HomeCatalogNavGraphKt.homeCatalogGraph$lambda$54($this_navBuilder);
            case 12:
                return HomeCatalogNavGraphKt.homeCatalogGraph$lambda$55($this_navBuilder);
            case 13:
                return HomeCatalogNavGraphKt.homeCatalogGraph$lambda$56($this_navBuilder);
            case 14:
                return HomeCatalogNavGraphKt.homeCatalogGraph$lambda$57($this_navBuilder);
            // Markets targets are numbered selector minus 14, so 15 gives marketsGraph$lambda$1
            // and 21 gives lambda$7.
            case 15:
                return MarketsNavGraphKt.marketsGraph$lambda$1($this_navBuilder);
            case 16:
                return MarketsNavGraphKt.marketsGraph$lambda$2($this_navBuilder);
            case 17:
                return MarketsNavGraphKt.marketsGraph$lambda$3($this_navBuilder);
            case 18:
                return MarketsNavGraphKt.marketsGraph$lambda$4($this_navBuilder);
            case 19:
                return MarketsNavGraphKt.marketsGraph$lambda$5($this_navBuilder);
            case 20:
                return MarketsNavGraphKt.marketsGraph$lambda$6($this_navBuilder);
            case 21:
                return MarketsNavGraphKt.marketsGraph$lambda$7($this_navBuilder);
            // Support targets are numbered selector minus 22, so 22 gives supportGraph$lambda$0
            // and 28 gives lambda$6.
            case 22:
                return SupportNavGraphKt.supportGraph$lambda$0($this_navBuilder);
            case 23:
                return SupportNavGraphKt.supportGraph$lambda$1($this_navBuilder);
            case 24:
                return SupportNavGraphKt.supportGraph$lambda$2($this_navBuilder);
            case 25:
                return SupportNavGraphKt.supportGraph$lambda$3($this_navBuilder);
            case 26:
                return SupportNavGraphKt.supportGraph$lambda$4($this_navBuilder);
            case 27:
                return SupportNavGraphKt.supportGraph$lambda$5($this_navBuilder);
            case 28:
                return SupportNavGraphKt.supportGraph$lambda$6($this_navBuilder);
            // Selector 29 and every unmatched value, including negatives and numbers past 29,
            // reach supportGraph$lambda$7, so an unmatched selector does not throw here but runs
            // this call.
            default:
                return SupportNavGraphKt.supportGraph$lambda$7($this_navBuilder);
        }
    }
}
