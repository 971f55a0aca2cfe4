/*
 * Holds every argument for one call to the target's a method and replays that call when invoked
 * with a composer, so it can be rerun with the same inputs.
 */
package app.ui.compose;

public final class ComposableCallLambda implements bf.TwoArgFunction {
    public final androidx.compose.material3.a_2 target;
    public final boolean enabled;
    public final bf.Function0 onClick;
    public final s2.Modifier modifier;
    public final y0.InteractionState interactionSource;
    public final boolean checked;
    public final z2.Shape shape;
    public final long color;
    public final float horizontalPadding;
    public final float verticalPadding;
    public final o2.ComposableLambdaImpl content;
    /**
     * Raw bits for the second changed mask; updateChangedFlags converts them on each invoke, not
     * at construction.
     */
    public final int flags;

    public ComposableCallLambda(androidx.compose.material3.a_2 target, boolean enabled, bf.Function0 onClick, s2.Modifier modifier, y0.InteractionState interactionSource, boolean checked, z2.Shape shape, long color, float horizontalPadding, float verticalPadding, o2.ComposableLambdaImpl content, int unusedFlags, int flags) {
        this.target = target;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.interactionSource = interactionSource;
        this.checked = checked;
        this.shape = shape;
        this.color = color;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        g2.Composer currentComposer = (g2.Composer) composer;
        ((Integer) obj).getClass();
        // The second argument only has to be an Integer and is otherwise ignored; the first mask
        // is derived from the constant 49.
        int changed = g2.ComposerHelpers.updateChangedFlags(49);
        int changed1 = g2.ComposerHelpers.updateChangedFlags(this.flags);
        // Arguments keep their stored order, with the composer and the two masks appended at the
        // end.
        this.target.a(this.enabled, this.onClick, this.modifier, this.interactionSource, this.checked, this.shape, this.color, this.horizontalPadding, this.verticalPadding, this.content, currentComposer, changed, changed1);
        return me.Unit.INSTANCE;
    }
}
