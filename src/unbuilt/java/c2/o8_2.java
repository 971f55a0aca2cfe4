/*
 * Content lambda that forwards its kind, five content callbacks and the d2.u0_2 state to q8_2.b
 * with changed flags of 0 when impl.S agrees. It calls impl.V() instead when bit 0 of changed and
 * the low-two-bits test tell impl.S not to run.
 */
package c2;

public final class o8_2 implements bf.e_2 {
    public final int S;
    public final bf.e_2 T;
    public final o2.c_2 U;
    public final bf.e_2 V;
    public final bf.e_2 W;
    public final d2.u0_2 X;
    public final bf.e_2 Y;

    public o8_2(int kind, bf.e_2 leading, o2.c_2 content, bf.e_2 trailing, bf.e_2 extra, d2.u0_2 state,
            bf.e_2 last) {
        S = kind;
        T = leading;
        U = content;
        V = trailing;
        W = extra;
        X = state;
        Y = last;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        g2.n_2 composer = (g2.n_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        boolean shouldRun = (changed & 3) != 2;
        int force = changed & 1;
        g2.s_2 impl = (g2.s_2) composer;
        if (impl.S(force, shouldRun)) {
            bf.e_2 last = Y;
            q8_2.b(S, T, U, V, W, X, last, impl, 0);
        } else {
            impl.V();
        }
        return me.z_2.a;
    }
}
