/*
 * Decides on each invoke whether to compose or skip, using the Integer change flags and
 * composerImpl.S. When it composes, it wraps content and elevation in a SurfaceContentLambda
 * through o2.h_2.d and passes that, with color and shape, to d2.a0_2.d. When it skips, it calls V
 * instead.
 */
package app.ui.compose;

/**
 * Provides {@link #color} and {@link #shape} to a composable that renders {@link #content}.
 */
public final class ElevatedSurfaceLambda implements bf.e_2 {

    public final c4.o0_2 shape;
    public final bf.e_2 content;
    public final long color;
    public final float elevation;

    public ElevatedSurfaceLambda(long color, c4.o0_2 shape, float elevation, bf.e_2 content) {
        float f = f2.u_2.a;
        this.color = color;
        this.shape = shape;
        this.elevation = elevation;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        g2.n_2 composer = (g2.n_2) obj;
        int intValue = ((Number) obj2).intValue();
        // Only a low-two-bit value of 2 turns composing off: an Integer of 2 gives shouldCompose
        // false, and 3 gives true with skipFlag 1.
        boolean shouldCompose = (intValue & 3) != 2;
        int skipFlag = intValue & 1;
        g2.s_2 composerImpl = (g2.s_2) composer;
        if (composerImpl.S(skipFlag, shouldCompose)) {
            float f = f2.u_2.a;
            bf.e_2 content = this.content;
            float elevation = this.elevation;
            // Reads content and elevation into locals so the SurfaceContentLambda captures those
            // values rather than this object.
            o2.c_2 composableLambda = o2.h_2.d(-1767363041, new SurfaceContentLambda(elevation, content), composerImpl);
            d2.a0_2.d(color, shape, composableLambda, composerImpl, 384);
        } else {
            composerImpl.V();
        }
        return me.z_2.a;
    }
}
