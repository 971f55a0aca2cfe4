/*
 * Holds the receiver and every argument of one InputFieldDefaults.DecoratedBorder call, and each
 * invoke with a composer and an Integer calls DecoratedBorder again with those same values. Of the
 * two flag words, only flags is changed before the call: it is ORed with 1 and passed through
 * g2.b_2.E, while flags2 is handed on as stored.
 */
package app.ui.compose;

/**
 * Recomposition lambda that re-invokes {@link InputFieldDefaults#DecoratedBorder} with the captured arguments.
 */
public final class ChipLambda implements bf.e_2 {
    /**
     * DecoratedBorder is called on this object; it is not passed as an argument.
     */
    public final InputFieldDefaults state;
    public final boolean enabled, visible;
    public final z2.k0_2 shape;
    public final c1.j colors;
    public final s2.r_2 modifier;
    public final InteractionSource interactionSource;
    public final float elevation, padding;
    public final int flags, flags2;

    public ChipLambda(InputFieldDefaults state, boolean enabled, boolean visible, c1.j colors, s2.r_2 modifier, InteractionSource interactionSource,
		z2.k0_2 shape, float elevation, float padding, int flags, int flags2) {
		this.state = state;
        this.enabled = enabled;
        this.visible = visible;
        this.colors = colors; 
        this.modifier = modifier;
        this.interactionSource = interactionSource;
        this.shape = shape;
        this.elevation = elevation;
        this.padding = padding;
        this.flags = flags;
        this.flags2 = flags2;
	}


    @Override
    public final Object invoke(Object obj, Object obj2) {
        g2.n_2 composer = (g2.n_2) obj;
        ((Integer) obj2).getClass();
        // Setting bit 0 first means an even value such as 6 becomes 7 before E, while an odd value
        // is left unchanged by the OR.
        int updateChangedFlags = g2.b_2.E(flags | 1);
        state.DecoratedBorder(enabled, visible, colors, modifier, interactionSource, shape, elevation, padding, composer, updateChangedFlags, flags2);
        return me.z_2.a;
    }
}
