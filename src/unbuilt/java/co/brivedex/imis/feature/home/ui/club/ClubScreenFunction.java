package co.brivedex.imis.feature.home.ui.club;

import bf.a_2;
import bf.c_2;
import bf.e_2;

import g2.n_2;

/**
 * Shared two-argument lambda class; {@link #kind} selects the call target, and {@link #value}
 * holds a different type depending on the constructor used.
 */
public final class ClubScreenFunction implements e_2 {

    /** Selects which of the two targets {@link #invoke(Object, Object)} calls. */
    public final int kind;
    public final String title;
    public final boolean enabled;
    public final Object value;
    public final a_2 callback;
    public final int flags;

    /**
     * This constructor fixes kind at 0, so value always holds the c_2 that the first branch casts
     * it back to.
     */
    public ClubScreenFunction(final String title, final boolean enabled, final c_2 value, final a_2 callback, final int flags) {
        this.kind = 0;
        this.title = title;
        this.enabled = enabled;
        this.value = value;
        this.callback = callback;
        this.flags = flags;
    }

    /**
     * Argument order differs from the other constructor; this one fixes kind at 1, so value always
     * holds a String.
     */
    public ClubScreenFunction(final boolean enabled, final String title, final String value, final a_2 callback, final int flags) {
        this.kind = 1;
        this.enabled = enabled;
        this.title = title;
        this.value = value;
        this.callback = callback;
        this.flags = flags;
    }

    @Override
    public Object invoke(final Object p1, final Object p2) {
        return switch (kind) {
            case 0 -> ClubBarcodeScannerScreenKt.manualEntryContentAt(title, enabled, (c_2) value, callback, flags, (n_2) p1, (Integer) p2);
            // Every kind except 0 lands here; value must then be a String or the cast fails.
            default -> ClubSectionKt.clubProfileHeaderUpdate(enabled, title, (String) value, callback, flags, (n_2) p1, (Integer) p2);
        };
    }
}
