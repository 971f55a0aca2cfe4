/*
 * Two-argument function that renders one of three bodies around a single captured action. Index 0
 * draws an edit-profile back button, 1 the introduce floating button, and any other index the
 * introduce top app bar.
 */
package co.brivedex.imis.feature.profile.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IntroduceRouteComposable implements Function2 {
    // Picks which of the merged lambda bodies invoke() runs.
    public final int index;
    public final Function0 target;

    /**
     * Unlike most neighbouring classes, this constructor takes the index first and the action
     * second.
     */
    public IntroduceRouteComposable(int i, Function0 action) {
        this.index = i;
        this.target = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        Composer composer = (Composer) obj;
        int i2 = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return EditProfileScreenKt.renderBackButton(this.target, composer, i2);
            case 1:
                return IntroduceRouteKt.introduceFloatingButton(this.target, composer, i2);
            default:
                return IntroduceRouteKt.introduceTopAppBar(this.target, composer, i2);
        }
    }
}
