/*
 * Two-argument callback built by one of two constructors, each of which fixes the kind S. Kind 0
 * holds a range, a change callback, a modifier, an enabled flag, a value range, a finish callback
 * and i9_2 colors, and reruns ca_2.c with them. Kind 1 holds a flag, four state holders, a
 * navigation object and a text, and calls the main shell's bottomBar. Fields U through Z are typed
 * Object so both kinds can share them, and each branch casts them back.
 */
package c2;

import co.brivedex.imis.navigation.MainShellKt;

public final class o9_2 implements bf.e_2 {
    public final int S;
    public final Object U;
    public final Object V;
    public final Object W;
    public final boolean T;
    public final Object X;
    public final Object Y;
    public final Object Z;

    public o9_2(gf.b_2 range, bf.c_2 onChange, s2.r_2 modifier, boolean enabled, gf.a_2 valueRange,
            bf.a_2 onFinished, i9_2 colors, int changed) {
        S = 0;
        U = range;
        V = onChange;
        W = modifier;
        T = enabled;
        X = valueRange;
        Y = onFinished;
        Z = colors;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (S) {
            case 0:
                {
                    gf.b_2 range = (gf.b_2) U;
                    bf.c_2 onChange = (bf.c_2) V;
                    s2.r_2 modifier = (s2.r_2) W;
                    gf.a_2 valueRange = (gf.a_2) X;
                    bf.a_2 onFinished = (bf.a_2) Y;
                    i9_2 colors = (i9_2) Z;
                    g2.n_2 composer = (g2.n_2) composerArg;
                    ((Integer) changedArg).getClass();
                    // The fixed value 433 goes through g2.b_2.E in place of the incoming flags;
                    // 433 has bit 0 set.
                    int updated = g2.b_2.E(433);
                    ca_2.c(range, onChange, modifier, T, valueRange, onFinished, colors, composer, updated);
                    return me.z_2.a;
                }
            default:
                {
                    g2.w2_2 firstState = (g2.w2_2) U;
                    j6.b0_2 navigation = (j6.b0_2) V;
                    String text = (String) W;
                    g2.w2_2 secondState = (g2.w2_2) X;
                    g2.w2_2 thirdState = (g2.w2_2) Y;
                    g2.w2_2 fourthState = (g2.w2_2) Z;
                    g2.n_2 composer = (g2.n_2) composerArg;
                    int changed = (Integer) changedArg;
                    return MainShellKt.bottomBar(T, firstState, navigation, text, secondState, thirdState, fourthState,
                            composer, changed);
                }
        }
    }

    /**
     * Kind 1 constructor; its g2.d1_2 states are stored as Object and cast to g2.w2_2 when invoke
     * reads them.
     */
    public o9_2(boolean flag, g2.d1_2 firstState, j6.b0_2 navigation, String text, g2.d1_2 secondState,
            g2.d1_2 thirdState, g2.d1_2 fourthState) {
        S = 1;
        T = flag;
        U = firstState;
        V = navigation;
        W = text;
        X = secondState;
        Y = thirdState;
        Z = fourthState;
    }
}
