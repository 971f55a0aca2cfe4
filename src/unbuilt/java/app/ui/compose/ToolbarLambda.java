/*
 * Bridges a scoped composable callback to ToolbarImpl.toolbar. The received TwoArgFunction is
 * passed alongside the stored title, style, icons, content, shape and colors, or the group is
 * skipped.
 */
package app.ui.compose;

public final class ToolbarLambda implements functions.ComposableContentWithScope {

    public final String title;
    public final boolean enabled;
    public final appearance.ToolbarStyle style;
    public final iconography.ToolbarIcons icons;
    public final functions.TwoArgFunction content;
    public final graphics.AsyncImageModel shape;
    public final ToolbarColors colors;

    public ToolbarLambda(String title,
            boolean enabled, appearance.ToolbarStyle style, iconography.ToolbarIcons icons,
            functions.TwoArgFunction content, graphics.AsyncImageModel shape, ToolbarColors colors) {
        this.title = title;
        this.enabled = enabled;
        this.style = style;
        this.icons = icons;
        this.content = content;
        this.shape = shape;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        functions.TwoArgFunction p = (functions.TwoArgFunction) arg0;
        runtime.Composer c = (runtime.Composer) arg1;
        int changedFlags = ((Number) arg2).intValue();
        // If bits 2 and 4 are clear, the composer is asked whether p changed. It then records 4 if
        // p changed and 2 if it did not.
        if ((changedFlags & 6) == 0) {
            changedFlags |= ((runtime.ComposerImpl) c).changed(p) ? 4 : 2;
        }
        int i = (changedFlags & 19);
        boolean changed = i != 18;
        int and1 = changedFlags & 1;
        runtime.ComposerImpl comp = (runtime.ComposerImpl) c;
        // Only the pattern 18 in bits 1, 2 and 16 makes changed false.
        if (comp.shouldExecute(and1, changed)) {
            ToolbarImpl toolbarImpl = ToolbarImpl.instance;
            // changedFlags << 3 & 112 moves flag bits 2, 4 and 8 to 16, 32 and 64 and drops all
            // others. For example, 4 becomes 32 and 1 becomes 0.
            toolbarImpl.toolbar(title, p, enabled, style, icons, content, shape, colors, null, null, comp, changedFlags << 3 & 112);
        } else {
            comp.skipToGroupEnd();
        }
        return lang.Unit.INSTANCE;
    }
}
