/*
 * Restart callback that reruns ta_2.c with the host, modifier, shape and five longs it captured.
 * invoke only casts the incoming changed value and otherwise ignores it, and passes a0 with bit 0
 * set through g2.b_2.E instead.
 */
package c2;

public final class na_2 implements bf.e_2 {
    public final ja_2 S;
    public final s2.r_2 T;
    public final z2.k0_2 U;
    public final long V;
    public final long W;
    public final long X;
    public final long Y;
    public final long Z;
    public final int a0;

    public na_2(ja_2 host, s2.r_2 modifier, z2.k0_2 shape, long first, long second, long third, long fourth,
            long fifth, int changed) {
        S = host;
        T = modifier;
        U = shape;
        V = first;
        W = second;
        X = third;
        Y = fourth;
        Z = fifth;
        this.a0 = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        g2.n_2 composer = (g2.n_2) composerArg;
        ((Integer) changedArg).getClass();
        int updated = g2.b_2.E(a0 | 1);
        ta_2.c(S, T, U, V, W, X, Y, Z, composer, updated);
        return me.z_2.a;
    }
}
