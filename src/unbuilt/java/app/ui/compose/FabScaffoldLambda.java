/*
 * Captures the arguments of one ScreenKt.fabScaffold call and replays them in the same order each
 * time it is invoked with a composer. The flag word handed on comes from the constant 7, not from
 * any field, so every replay passes the same value.
 */
package app.ui.compose;

/**
 * Recomposition lambda that re-invokes {@link ScreenKt#fabScaffold} with the captured arguments.
 */
public final class FabScaffoldLambda implements bf.e_2 {
    /**
     * content is an o2.c_2, while topBar, bottomBar and floatingAction are bf.e_2; all four go to
     * fabScaffold without change.
     */
    public final o2.c_2 content;
    public final s2.r_2 modifier;
    public final bf.e_2 topBar, bottomBar, floatingAction;
    public final z2.k0_2 colors;
    public final long contentColor, borderColor, shadowColor, tint, background;
    public final float elevation;

    public FabScaffoldLambda(o2.c_2 content, s2.r_2 modifier, bf.e_2 topBar, bf.e_2 bottomBar, bf.e_2 floatingAction, z2.k0_2 colors, long contentColor, float elevation, long borderColor, long shadowColor, long tint, long background, int flags) {
        this.elevation = elevation;
        this.content = content;
        this.modifier = modifier;
        this.topBar = topBar;
        this.colors = colors;
        this.contentColor = contentColor;
        this.borderColor = borderColor;
        this.shadowColor = shadowColor;
        this.bottomBar = bottomBar;
        this.floatingAction = floatingAction;
        this.tint = tint;
        this.background = background;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        g2.n_2 composer = (g2.n_2) obj;
        ((Integer) obj2).getClass();
        // Always E of 7, whatever flags was given to the constructor.
        int updateChangedFlags = g2.b_2.E(7);
        ScreenKt.fabScaffold(content, modifier, topBar, bottomBar, floatingAction, colors, contentColor, elevation, borderColor, shadowColor, tint, background, composer, updateChangedFlags);
        return me.z_2.a;
    }
}
