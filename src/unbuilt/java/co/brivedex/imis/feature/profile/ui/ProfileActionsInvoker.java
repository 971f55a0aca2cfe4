/*
 * Zero-argument action that pairs captured avatar-picker actions with a state object. Index 0
 * starts the profile screen's camera launch, and any other index starts its gallery launch. Both
 * targets take the actions first and the state second.
 */
package co.brivedex.imis.feature.profile.ui;

import g2.d1_2;
import kotlin.jvm.functions.Function0;

public final class ProfileActionsInvoker implements Function0 {
    // Picks which of the merged lambda bodies invoke() runs.
    public final int index;
    public final AvatarPickerActions actions;
    public final d1_2 state;

    public ProfileActionsInvoker(AvatarPickerActions avatarPickerActions, d1_2 state, int i) {
        this.index = i;
        this.actions = avatarPickerActions;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return ProfileScreenKt.invokeCameraLaunch(this.actions, this.state);
            default:
                return ProfileScreenKt.invokeGalleryLaunch(this.actions, this.state);
        }
    }
}
