/*
 * Forwards a four-argument call to one of nine SupportNavGraphKt functions, lambda$13 through
 * lambda$21, adding the b0_2 builder captured at construction as the first argument. All four
 * arguments are cast before the switch, with the last unboxed from Integer to int, and are then
 * passed on unchanged. The target number is the selector plus 13, so 3 calls
 * supportGraph$lambda$16.
 */
package co.brivedex.imis.navigation.graph;

import j6.b0_2;

public final class NavBuilderScreenDispatch implements bf.g_2 {
    public final int $selector;

    public final b0_2 $this_navBuilder;

    public  NavBuilderScreenDispatch(b0_2 thisNavBuilder, int selector) {
        this.$selector = selector;
        this.$this_navBuilder = thisNavBuilder;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        int i = this.$selector;
        v0.j scopeValue = (v0.j) scope;
        j6.j entryValue = (j6.j) entry;
        g2.n_2 composerValue = (g2.n_2) composer;
        // These casts run for every selector, so a wrong type, or a null in the last argument,
        // throws before any target is chosen; the first three are cast but not unboxed, so null
        // passes through them.
        int intValue = (Integer) changed;
        switch (i) {
            case 0:
                return SupportNavGraphKt.supportGraph$lambda$13($this_navBuilder, scopeValue, entryValue, composerValue, intValue);
            case 1:
                return SupportNavGraphKt.supportGraph$lambda$14($this_navBuilder, scopeValue, entryValue, composerValue, intValue);
            case 2:
                return SupportNavGraphKt.supportGraph$lambda$15($this_navBuilder, scopeValue, entryValue, composerValue, intValue);
            case 3:
                return SupportNavGraphKt.supportGraph$lambda$16($this_navBuilder, scopeValue, entryValue, composerValue, intValue);
            case 4:
                return SupportNavGraphKt.supportGraph$lambda$17($this_navBuilder, scopeValue, entryValue, composerValue, intValue);
            case 5:
                return SupportNavGraphKt.supportGraph$lambda$18($this_navBuilder, scopeValue, entryValue, composerValue, intValue);
            case 6:
                return SupportNavGraphKt.supportGraph$lambda$19($this_navBuilder, scopeValue, entryValue, composerValue, intValue);
            case 7:
                return SupportNavGraphKt.supportGraph$lambda$20($this_navBuilder, scopeValue, entryValue, composerValue, intValue);
            // Selector 8 and any value outside 0 to 7 reach supportGraph$lambda$21.
            default:
                return SupportNavGraphKt.supportGraph$lambda$21($this_navBuilder, scopeValue, entryValue, composerValue, intValue);
        }
    }
}
