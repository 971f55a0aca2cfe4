/*
 * Zero-argument action that hands a captured zero-argument function to one of three handlers.
 * Index 0 calls the edit-profile gender chip click, 1 the edit-profile callback invoker, and any
 * other index the profile user-banner action. Its constructor takes the index before the function.
 */
package co.brivedex.imis.feature.profile.ui;

import kotlin.jvm.functions.Function0;

public final class ProfileFunctionForwarder implements Function0 {
    // Picks which of the merged lambda bodies invoke() runs.
    public final int index;
    public final Function0 target;

    public ProfileFunctionForwarder(int i, Function0 function0) {
        this.index = i;
        this.target = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return EditProfileScreenKt.onGenderChipClick(this.target);
            case 1:
                return EditProfileScreenKt.invokeCallback(this.target);
            default:
                return ProfileScreenKt.invokeUserBannerAction(this.target);
        }
    }
}
