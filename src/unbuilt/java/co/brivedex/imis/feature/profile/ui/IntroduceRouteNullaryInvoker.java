/*
 * Zero-argument action that passes one captured state object to one of three routines. Index 0
 * calls the introduce route's sheet close, 1 its sheet open, and any other index the profile
 * screen's avatar-sheet hide.
 */
package co.brivedex.imis.feature.profile.ui;

import g2.d1_2;
import kotlin.jvm.functions.Function0;

public final class IntroduceRouteNullaryInvoker implements Function0 {
    // Picks which of the merged lambda bodies invoke() runs.
    public final int index;
    public final d1_2 state;

    public IntroduceRouteNullaryInvoker(d1_2 state, int i) {
        this.index = i;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return IntroduceRouteKt.closeInviteSheet(this.state);
            case 1:
                return IntroduceRouteKt.openInviteSheet(this.state);
            default:
                return ProfileScreenKt.invokeHideAvatarSheet(this.state);
        }
    }
}
