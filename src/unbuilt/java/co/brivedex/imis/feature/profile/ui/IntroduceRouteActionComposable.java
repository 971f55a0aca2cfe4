/*
 * Two-argument function that draws either the introduce route's hero card or the wallet result
 * content from the same seven captured values: a string, a flag, two actions, a modifier value and
 * two ints. The branch is fixed at construction and is not passed in. The constructor whose first
 * parameter is the boolean sets index 1, and the one whose first parameter is the String sets
 * index 0.
 */
package co.brivedex.imis.feature.profile.ui;

import androidx.compose.runtime.Composer;

import co.brivedex.imis.feature.wallet.ui.WalletResultScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IntroduceRouteActionComposable implements Function2 {
    // Picks which of the merged lambda bodies invoke() runs.
    public final int index;
    public final String text;
    public final boolean flag;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final s2.r_2 modifier;
    public final int changed;
    public final int defaults;

    /**
     * Overload resolution picks this constructor when the boolean comes first. For example, new
     * IntroduceRouteActionComposable(true, "x", a, b, m, 0, 0) yields the wallet result branch.
     */
    public IntroduceRouteActionComposable(boolean flag, String text, Function0 function0, Function0 function02, s2.r_2 modifier, int i, int i2) {
        this.index = 1;
        this.flag = flag;
        this.text = text;
        this.firstAction = function0;
        this.secondAction = function02;
        this.modifier = modifier;
        this.changed = i;
        this.defaults = i2;
    }

    public IntroduceRouteActionComposable(String text, boolean flag, Function0 function0, Function0 function02, s2.r_2 modifier, int i, int i2) {
        this.index = 0;
        this.text = text;
        this.flag = flag;
        this.firstAction = function0;
        this.secondAction = function02;
        this.modifier = modifier;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                // Both branches receive text before flag, whichever constructor built the
                // instance.
                return IntroduceRouteKt.showIntroduceHeroCard(this.text, this.flag, this.firstAction, this.secondAction, this.modifier, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return WalletResultScreenKt.walletResultContent(this.text, this.flag, this.firstAction, this.secondAction, this.modifier, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
