/*
 * Content lambda that picks three colors from s8_2 by the enabled and selected state, then passes
 * them with the content, style, alpha and padding to p1_2.a.
 */
package c2;

public final class o1_2 implements bf.e_2 {
    public final s8_2 S;
    public final boolean T;
    public final boolean U;
    public final bf.e_2 V;
    public final c4.o0_2 W;
    public final float X;
    public final e1.n0_2 Y;

    public o1_2(s8_2 colors, boolean enabled, boolean selected, bf.e_2 content, c4.o0_2 style, float alpha,
            e1.n0_2 padding) {
        S = colors;
        T = enabled;
        U = selected;
        V = content;
        W = style;
        X = alpha;
        Y = padding;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        g2.n_2 composer = (g2.n_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        boolean shouldRun = (changed & 3) != 2;
        int force = changed & 1;
        g2.s_2 impl = (g2.s_2) composer;
        if (impl.S(force, shouldRun)) {
            s8_2 colors = S;
            boolean enabled = T;
            boolean selected = U;
            // Disabled wins over selected: disabled uses f, g, h, enabled and unselected uses b,
            // c, d, and enabled and selected uses k, l, m. Example: enabled=false with
            // selected=true still gives f, g, h.
            long firstColor = !enabled ? colors.f : !selected ? colors.b : colors.k;
            long secondColor = !enabled ? colors.g : !selected ? colors.c : colors.l;
            long thirdColor = !enabled ? colors.h : !selected ? colors.d : colors.m;
            e1.n0_2 padding = Y;
            p1_2.a(V, W, firstColor, secondColor, thirdColor, X, padding, impl, 0);
        } else {
            impl.V();
        }
        return me.z_2.a;
    }
}
