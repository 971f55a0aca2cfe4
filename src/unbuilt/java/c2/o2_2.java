/*
 * Supplies a color through a(), chosen by kind S. Kind 0 resolves a node's color through fallbacks
 * and treats 16L as no color. Any other kind returns field c of the j8 held in T.
 */
package c2;

public final class o2_2 implements z2.q_2 {
    public final int S;
    public final Object T;

    public o2_2(int kind, Object source) {
        S = kind;
        T = source;
    }

    @Override
    public final long a() {
        switch (S) {
            case 0:
                {
                    p2_2 node = (p2_2) T;
                    long color = node.l0.a();
                    // Fallback order: node.l0 first, then the g8 from r3.f_2.i(node, i8.a) if
                    // present and not 16L, then the z2.p_2 from d2_2.a, which is returned even if
                    // it is 16L.
                    if (color == 16L) {
                        g8 provided = (g8) r3.f_2.i(node, i8.a);
                        if (provided != null) {
                            color = provided.a;
                            if (color != 16L) {
                                return color;
                            }
                        }
                        color = ((z2.p_2) r3.f_2.i(node, d2_2.a)).a;
                    }
                    return color;
                }
            default:
                return ((j8) T).c;
        }
    }
}
