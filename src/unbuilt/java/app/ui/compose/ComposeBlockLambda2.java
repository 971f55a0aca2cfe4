/*
 * Captures the slot functions, colours, insets, drawer state and two flag words of a
 * ComposeBlocks.layoutBlock call and replays that call when invoked with a composer. Slots such as
 * the navigation icon, title, actions, bottom bar and drawer content are stored as functions and
 * passed on without being called here; layoutBlock receives them as they are. Only the composer
 * and the two changed masks are computed per invocation.
 */
package app.ui.compose;

public final class ComposeBlockLambda2 implements bf.TwoArgFunction {
    public final bf.TwoArgFunction navigationIcon;
    public final bf.TwoArgFunction title;
    /**
     * Unlike the other slots, actions takes three arguments, matching the
     * ComposableContentWithScope interface rather than TwoArgFunction.
     */
    public final bf.ComposableContentWithScope actions;
    public final bf.TwoArgFunction floatingActionButton;
    public final bf.TwoArgFunction bottomBar;
    public final bf.TwoArgFunction snackbarHost;
    public final bf.TwoArgFunction contentHost;
    public final boolean enabled;
    public final LayoutColors colors;
    public final app.dispatch2.Insets insets;
    public final o2.ComposableLambdaImpl containerContent;
    public final bf.TwoArgFunction drawerContent;
    public final e1.DrawerState drawerState;
    /**
     * flags1 and flags2 feed the two changed masks; only flags1 has bit 0 forced on in invoke.
     */
    public final int flags1;
    public final int flags2;

    public ComposeBlockLambda2(bf.TwoArgFunction navigationIcon, bf.TwoArgFunction title, bf.ComposableContentWithScope actions, bf.TwoArgFunction floatingActionButton, bf.TwoArgFunction bottomBar, bf.TwoArgFunction snackbarHost, bf.TwoArgFunction contentHost, boolean enabled, LayoutColors colors, app.dispatch2.Insets insets, o2.ComposableLambdaImpl containerContent, bf.TwoArgFunction drawerContent, e1.DrawerState drawerState, int flags1, int flags2) {
        this.navigationIcon = navigationIcon;
        this.title = title;
        this.actions = actions;
        this.floatingActionButton = floatingActionButton;
        this.bottomBar = bottomBar;
        this.snackbarHost = snackbarHost;
        this.contentHost = contentHost;
        this.enabled = enabled;
        this.colors = colors;
        this.insets = insets;
        this.containerContent = containerContent;
        this.drawerContent = drawerContent;
        this.drawerState = drawerState;
        this.flags1 = flags1;
        this.flags2 = flags2;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        g2.Composer currentComposer = (g2.Composer) composer;
        ((Integer) obj).getClass();
        // Example: flags1 of 0 becomes 1 before conversion, while flags2 of 0 is converted
        // untouched.
        int changed = g2.ComposerHelpers.updateChangedFlags(this.flags1 | 1);
        int changed1 = g2.ComposerHelpers.updateChangedFlags(this.flags2);
        ComposeBlocks.layoutBlock(this.navigationIcon, this.title, this.actions, this.floatingActionButton, this.bottomBar, this.snackbarHost, this.contentHost, this.enabled, this.colors, this.insets, this.containerContent, this.drawerContent, this.drawerState, currentComposer, changed, changed1);
        return me.Unit.INSTANCE;
    }
}
