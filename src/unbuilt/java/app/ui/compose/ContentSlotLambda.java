/*
 * Adapts a stored set of selectable-control arguments to a two-argument composable call. Kind 0
 * calls SelectableContent.selectable with the payload cast to FieldState, and any other kind calls
 * b_2.a with the payload cast to TabOptions. Both branches ignore the incoming integer and pass
 * updateChangedFlags(1) instead.
 */
package app.ui.compose;

public final class ContentSlotLambda implements functions.TwoArgFunction {

    /**
     * 0 selects the SelectableContent branch, and every other value takes the default branch.
     */
    public final int kind;
    public final boolean enabled;
    public final functions.OneArgFunction content;
    public final ui.Modifier modifier;
    public final boolean checked;
    /**
     * Its type depends on kind and is checked only by the cast in invoke.
     */
    public final Object payload;

    public ContentSlotLambda(boolean enabled, functions.OneArgFunction content,
            ui.Modifier modifier, boolean checked, Object payload, int flags, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.content = content;
        this.modifier = modifier;
        this.checked = checked;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (kind) {
            case 0:
                runtime.Composer c = (runtime.Composer) arg0;
                ((Integer) arg1).intValue();
                FieldState st = (FieldState) payload;
                int ch = runtime.ComposerHelpers.updateChangedFlags(1);
                SelectableContent.selectable(
                        enabled, content, modifier, checked, st, c, ch);
                break;
            default:
                runtime.Composer c2 = (runtime.Composer) arg0;
                ((Integer) arg1).intValue();
                TabOptions opt = (TabOptions) payload;
                int ch2 = runtime.ComposerHelpers.updateChangedFlags(1);
                androidx.compose.material3.b_2.a(
                        enabled, content, modifier, checked, opt, c2, ch2);
                break;
        }
        return lang.Unit.INSTANCE;
    }
}
