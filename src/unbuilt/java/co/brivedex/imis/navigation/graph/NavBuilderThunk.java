/*
 * Captures a b0_2 builder and a selector, then on a no-argument invoke calls one of thirty graph
 * functions with that builder and returns its result. Selectors 0 to 10 target
 * ContentNavGraphKt.contentGraph$lambda$4 through $14, and 11 upward target
 * HomeCatalogNavGraphKt.homeCatalogGraph$lambda$20 through $38. No state changes after
 * construction, and each invoke repeats the same call.
 */
package co.brivedex.imis.navigation.graph;

import j6.b0_2;

public final class NavBuilderThunk implements bf.a_2 {
    /**
     * The selector is never range-checked; the switch's default takes everything above 28 and
     * below 0.
     */
    public final int $selector;

    public final b0_2 $this_navBuilder;

    public  NavBuilderThunk(b0_2 thisNavBuilder, int selector) {
        this.$selector = selector;
        this.$this_navBuilder = thisNavBuilder;
    }

    @Override
    public final Object invoke() {
        // For content targets the function number is the selector plus 4, so 0 gives lambda$4 and
        // 10 gives lambda$14.
        switch ($selector) {
            case 0:
                return ContentNavGraphKt.contentGraph$lambda$4($this_navBuilder);
            case 1:
                return ContentNavGraphKt.contentGraph$lambda$5($this_navBuilder);
            case 2:
                return ContentNavGraphKt.contentGraph$lambda$6($this_navBuilder);
            case 3:
                return ContentNavGraphKt.contentGraph$lambda$7($this_navBuilder);
            case 4:
                return ContentNavGraphKt.contentGraph$lambda$8($this_navBuilder);
            case 5:
                return ContentNavGraphKt.contentGraph$lambda$9($this_navBuilder);
            case 6:
                return ContentNavGraphKt.contentGraph$lambda$10($this_navBuilder);
            case 7:
                return ContentNavGraphKt.contentGraph$lambda$11($this_navBuilder);
            case 8:
                return ContentNavGraphKt.contentGraph$lambda$12($this_navBuilder);
            case 9:
                return ContentNavGraphKt.contentGraph$lambda$13($this_navBuilder);
            case 10:
                return ContentNavGraphKt.contentGraph$lambda$14($this_navBuilder);
            case 11:
                // From here the offset changes to plus 9, so 11 gives homeCatalogGraph$lambda$20
                // and 20 gives lambda$29.
                return HomeCatalogNavGraphKt.homeCatalogGraph$lambda$20($this_navBuilder);
            case 12:
                return HomeCatalogNavGraphKt.homeCatalogGraph$lambda$21($this_navBuilder);
            case 13:
                return HomeCatalogNavGraphKt.homeCatalogGraph$lambda$22($this_navBuilder);
            case 14:
                return HomeCatalogNavGraphKt.homeCatalogGraph$lambda$23($this_navBuilder);
            case 15:
                return HomeCatalogNavGraphKt.homeCatalogGraph$lambda$24($this_navBuilder);
            case 16:
                return HomeCatalogNavGraphKt.homeCatalogGraph$lambda$25($this_navBuilder);
            case 17:
                return HomeCatalogNavGraphKt.homeCatalogGraph$lambda$26($this_navBuilder);
            case 18:
                return HomeCatalogNavGraphKt.homeCatalogGraph$lambda$27($this_navBuilder);
            case 19:
                return HomeCatalogNavGraphKt.homeCatalogGraph$lambda$28($this_navBuilder);
            case 20:
                return HomeCatalogNavGraphKt.homeCatalogGraph$lambda$29($this_navBuilder);
            case 21:
                return HomeCatalogNavGraphKt.homeCatalogGraph$lambda$30($this_navBuilder);
            case 22:
                return HomeCatalogNavGraphKt.homeCatalogGraph$lambda$31($this_navBuilder);
            case 23:
                return HomeCatalogNavGraphKt.homeCatalogGraph$lambda$32($this_navBuilder);
            case 24:
                return HomeCatalogNavGraphKt.homeCatalogGraph$lambda$33($this_navBuilder);
            case 25:
                return HomeCatalogNavGraphKt.homeCatalogGraph$lambda$34($this_navBuilder);
            case 26:
                return HomeCatalogNavGraphKt.homeCatalogGraph$lambda$35($this_navBuilder);
            case 27:
                return HomeCatalogNavGraphKt.homeCatalogGraph$lambda$36($this_navBuilder);
            case 28:
                return HomeCatalogNavGraphKt.homeCatalogGraph$lambda$37($this_navBuilder);
            // Selector 29, next in sequence, lands here as lambda$38, as do stray values such as
            // -1 or 100.
            default:
                return HomeCatalogNavGraphKt.homeCatalogGraph$lambda$38($this_navBuilder);
        }
    }
}
