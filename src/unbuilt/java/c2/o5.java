/*
 * View whose b composes the content lambda kept in the state d0, which starts as x1_2.a. e0, false
 * by default, is the value getShouldCreateCompositionOnAttachedToWindow reports. After running, b
 * registers an a1.e2_2 with the changed flags and this view, so the scope can call b again.
 */
package c2;

import android.content.Context;

public final class o5 extends s3.a_2 {
    public boolean e0;
    public final g2.n1_2 d0 = g2.b_2.x(x1_2.a);

    public o5(Context context) {
        super(context);
    }

    @Override
    public final void b(g2.n_2 composer, int changed) {
        g2.s_2 impl = (g2.s_2) composer;
        impl.c0(576708319);
        int dirty = (impl.i(this) ? 4 : 2) | changed;
        if (impl.S(dirty & 1, (dirty & 3) != 2)) {
            ((bf.e_2) d0.getValue()).invoke(impl, 0);
        } else {
            impl.V();
        }
        g2.y1_2 scope = impl.u();
        if (scope != null) {
            scope.d = new a1.e2_2(changed, 1, this);
        }
    }

    @Override
    public final boolean getShouldCreateCompositionOnAttachedToWindow() {
        return e0;
    }
}
