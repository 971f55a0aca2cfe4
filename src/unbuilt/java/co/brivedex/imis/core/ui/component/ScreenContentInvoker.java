/*
 * Draws one of three composables: a back button, a map picker back button or a map picker top bar.
 * Each receives the captured no-argument content action together with the composer and changed
 * flags given at call time.
 */
package co.brivedex.imis.core.ui.component;

import bf.Function0;
import bf.TwoArgFunction;

import g2.Composer;

// Composable lambda whose body is chosen by branch.
public final class ScreenContentInvoker implements TwoArgFunction {
    public final int branch;
    public final Function0 content;

    public ScreenContentInvoker(int branch, Function0 content) {
        this.branch = branch;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg,  Object changedArg) {
        // Branch 0 picks navigateBackButton, 1 picks NeshanBackButton, and any other value picks
        // NeshanMapPickerTopBar. The casts run before the switch, so wrong argument types fail for
        // every branch.
        int branchValue = this.branch;
         Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        switch (branchValue) {
            case 0: return ImisHtmlContentScreenKt.navigateBackButton(this.content, composer, changed);
            case 1: return NeshanMapPickerScreenKt.NeshanBackButton(this.content, composer, changed);
            default: return NeshanMapPickerScreenKt.NeshanMapPickerTopBar(this.content, composer, changed);
        }
    }
}
