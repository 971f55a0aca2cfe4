/*
 * Captures thirteen arguments plus a change value for h8.a and repeats that call unchanged each
 * time it is invoked with a composer.
 */
package c2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class m_2 implements Function2 {
    public final Function0 S;
    public final o2.c_2 T;
    public final s2.r_2 U;
    public final Function2 V;
    public final Function2 W;
    public final Function2 X;
    public final z2.k0_2 Y;
    public final long Z;
    public final long a0;
    public final long b0;
    public final long c0;
    public final float d0;
    public final s4.r_2 e0;
    public final int f0;

    /**
     * Fields are assigned in parameter order, so S through e0 line up one-to-one with h8.a's first
     * thirteen parameters.
     */
    public m_2(Function0 onDismissRequest, o2.c_2 confirmButton, s2.r_2 modifier, Function2 dismissButton, Function2 title, Function2 text, z2.k0_2 shape, long containerColor, long iconContentColor,
            long titleContentColor, long textContentColor, float tonalElevation, s4.r_2 properties, int changed) {
        S = onDismissRequest;
        T = confirmButton;
        U = modifier;
        V = dismissButton;
        W = title;
        X = text;
        Y = shape;
        Z = containerColor;
        this.a0 = iconContentColor;
        this.b0 = titleContentColor;
        this.c0 = textContentColor;
        this.d0 = tonalElevation;
        this.e0 = properties;
        this.f0 = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        g2.n_2 composer = (g2.n_2) composerObject;
        // changedObject is ignored; bit 1 is set on the stored f0 before g2.b_2.E is applied, e.g.
        // f0 = 6 gives E(7).
        int flags = g2.b_2.E(f0 | 1);
        h8.a(S, T, U, V, W, X, Y, Z, a0, b0, c0, d0, e0, composer, flags);
        return Unit.INSTANCE;
    }
}
