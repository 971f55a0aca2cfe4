/*
 * Serves two scoped Compose callbacks with one class: the bottom sheet's action buttons and the
 * profile screen's user banner card. Each constructor fixes caseIndex and fills the same five
 * fields with different types. invoke casts these fields back and also casts the scope argument to
 * the type that branch needs.
 */
package co.brivedex.imis.core.ui.component;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import co.brivedex.imis.core.model.user.User;
import co.brivedex.imis.feature.profile.ui.ProfileScreenKt;

import e1.s_2;
import e1.u0_2;

import androidx.compose.runtime.Composer;

public final class SheetOrProfileLambda implements Function3 {

    public final Function0 firstSheetState;
    public final Function0 secondSheetState;
    /**
     * Holds a String in case 0 and a User in case 1. secondText likewise holds a String or a
     * Function0.
     */
    public final Object firstText;
    public final Object secondText;
    public final boolean isVisible;
    public final int caseIndex;

    public SheetOrProfileLambda(
            Function0 firstSheetState,
            Function0 secondSheetState,
            String firstText,
            String secondText,
            boolean isVisible
    ) {
        this.caseIndex = 0;
        this.firstSheetState = firstSheetState;
        this.secondSheetState = secondSheetState;
        this.firstText = firstText;
        this.secondText = secondText;
        this.isVisible = isVisible;
    }

    public SheetOrProfileLambda(
            User firstText,
            Function0 firstSheetState,
            Function0 secondSheetState,
            Function0 secondText,
            boolean isVisible
    ) {
        // The overload that starts with a User selects the profile banner. Its fourth argument, a
        // Function0, is stored in secondText and cast back when invoked.
        this.caseIndex = 1;
        this.firstText = firstText;
        this.firstSheetState = firstSheetState;
        this.secondSheetState = secondSheetState;
        this.secondText = secondText;
        this.isVisible = isVisible;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // caseIndex is final and set only by the two constructors, so it is always 0 or 1. The
        // casts in each branch match the types that constructor stored.
        switch (this.caseIndex) {
            case 0:
                return ImisBottomSheetKt.renderActionButtons(this.firstSheetState, this.secondSheetState, (String) this.firstText, (String) this.secondText, this.isVisible, (u0_2) scope, (Composer) composer, (Integer) changed);
            default:
                return ProfileScreenKt.callUserBannerCard((User) this.firstText, this.firstSheetState, this.secondSheetState, (Function0) this.secondText, this.isVisible, (s_2) scope, (Composer) composer, (Integer) changed);
        }
    }
}
