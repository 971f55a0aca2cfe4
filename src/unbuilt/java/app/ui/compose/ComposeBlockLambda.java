/*
 * Stores every argument of a ComposeBlocks.block call, from label and click handler through text
 * style, colours, border, minimum sizes and cache, and replays that call when invoked with a
 * composer. The composition can rerun the block with identical inputs, while the composer and
 * changed mask are supplied fresh on each call.
 */
package app.ui.compose;

public final class ComposeBlockLambda implements bf.TwoArgFunction {
    public final String label;
    public final bf.OneArgFunction onClick;
    public final s2.Modifier modifier;
    public final boolean enabled;
    public final c4.TextStyle textStyle;
    public final bf.TwoArgFunction content;
    public final a3.ShapeStyle shape;
    public final n1.InputColors colors;
    public final n1.InputBorder border;
    public final int minWidth;
    public final int minHeight;
    public final z2.Shape containerShape;
    public final ContentCache cache;
    /**
     * Raw changed bits; invoke sets bit 0 before converting them.
     */
    public final int flags;

    public ComposeBlockLambda(String label, bf.OneArgFunction onClick, s2.Modifier modifier, boolean enabled, c4.TextStyle textStyle, bf.TwoArgFunction content, a3.ShapeStyle shape, n1.InputColors colors, n1.InputBorder border, int minWidth, int minHeight, z2.Shape containerShape, ContentCache cache, int flags) {
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.content = content;
        this.shape = shape;
        this.colors = colors;
        this.border = border;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.containerShape = containerShape;
        this.cache = cache;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        g2.Composer currentComposer = (g2.Composer) composer;
        ((Integer) obj).getClass();
        // Bit 0 is forced on, so flags of 4 become 5 before updateChangedFlags is applied.
        int changed = g2.ComposerHelpers.updateChangedFlags(this.flags | 1);
        // The same cache object is passed on every replay, so any state it holds is shared across
        // reruns.
        ComposeBlocks.block(this.label, this.onClick, this.modifier, this.enabled, this.textStyle, this.content, this.shape, this.colors, this.border, this.minWidth, this.minHeight, this.containerShape, this.cache, currentComposer, changed);
        return me.Unit.INSTANCE;
    }
}
