/*
 * Content lambda with two behaviors chosen by kind S, and both pass T as the first argument. Each
 * body runs only when impl.S agrees, given bit 0 of changed and whether the low two bits differ
 * from 2; otherwise it calls impl.V(). Kind 0 reads style m from the wc_2 local xc_2.a and wraps U
 * and V in a g_2 content. Any other kind uses U as the style and V as the content directly.
 */
package c2;

public final class o0_2 implements bf.e_2 {
    public final int S;
    public final long T;
    public final Object U;
    public final me.e_2 V;

    public o0_2(long value, Object content, me.e_2 lambda, int kind) {
        S = kind;
        T = value;
        U = content;
        V = lambda;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (S) {
            case 0:
                {
                    g2.n_2 composer = (g2.n_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    boolean shouldRun = (changed & 3) != 2;
                    int force = changed & 1;
                    g2.s_2 impl = (g2.s_2) composer;
                    if (impl.S(force, shouldRun)) {
                        c4.o0_2 style = ((wc_2) impl.k(xc_2.a)).m;
                        o2.c_2 content = o2.h_2.d(417635459, new g_2(1, (e1.n0_2) U, (bf.f_2) V), impl);
                        d2.a0_2.d(T, style, content, impl, 384);
                    } else {
                        impl.V();
                    }
                    return me.z_2.a;
                }
            default:
                {
                    g2.n_2 composer = (g2.n_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    boolean shouldRun = (changed & 3) != 2;
                    int force = changed & 1;
                    g2.s_2 impl = (g2.s_2) composer;
                    if (impl.S(force, shouldRun)) {
                        c4.o0_2 style = (c4.o0_2) U;
                        bf.e_2 content = (bf.e_2) V;
                        d2.h1_2.b(T, style, content, impl, 0);
                    } else {
                        impl.V();
                    }
                    return me.z_2.a;
                }
        }
    }
}
