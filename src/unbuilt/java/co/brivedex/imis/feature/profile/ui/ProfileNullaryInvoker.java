/*
 * Zero-argument action holding one untyped target. Index 0 casts it to d.k_2 for the avatar
 * picker's gallery pick, and any other index casts it to IntroduceViewModel for the introduce
 * route's load. A mismatched target fails with ClassCastException only when invoked, not at
 * construction.
 */
package co.brivedex.imis.feature.profile.ui;

import co.brivedex.imis.feature.profile.presentation.IntroduceViewModel;

import kotlin.jvm.functions.Function0;

public final class ProfileNullaryInvoker implements Function0 {
    // Picks which of the merged lambda bodies invoke() runs.
    public final int index;
    public final Object target;

    public ProfileNullaryInvoker(int i, Object p) {
        this.index = i;
        this.target = p;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return AvatarPickerKt.pickFromGallery((d.k_2) this.target);
            default:
                return IntroduceRouteKt.loadIntroduce((IntroduceViewModel) this.target);
        }
    }
}
