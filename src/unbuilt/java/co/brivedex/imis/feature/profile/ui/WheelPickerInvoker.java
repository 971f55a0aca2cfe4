/*
 * Zero-argument query on one captured g1.y_2 state. Index 0 asks the wheel picker whether it is
 * scrolling, 1 reads the edit-profile current wheel index, and any other index asks the introduce
 * route whether more should load.
 */
package co.brivedex.imis.feature.profile.ui;

import kotlin.jvm.functions.Function0;

public final class WheelPickerInvoker implements Function0 {
    // Picks which of the merged lambda bodies invoke() runs.
    public final int index;
    public final g1.y_2 state;

    public WheelPickerInvoker(g1.y_2 state, int i) {
        this.index = i;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return EditProfileScreenKt$WheelPicker$1$1.isScrolling(this.state);
            case 1:
                return EditProfileScreenKt.currentWheelIndex(this.state);
            default:
                return IntroduceRouteKt.shouldLoadMore(this.state);
        }
    }
}
