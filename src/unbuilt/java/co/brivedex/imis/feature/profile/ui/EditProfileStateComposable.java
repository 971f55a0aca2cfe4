/*
 * Two-argument function that renders one section of the edit-profile form from a captured UI state
 * and event callback. The index selects the section: 0 personal fields, 1 company fields, 2 birth
 * and gender fields, and any other value region fields. The second argument is unboxed to int
 * before the switch, so a null there fails with NullPointerException before any branch runs.
 */
package co.brivedex.imis.feature.profile.ui;

import androidx.compose.runtime.Composer;

import co.brivedex.imis.feature.profile.presentation.EditProfileUiState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class EditProfileStateComposable implements Function2 {

    // Picks which of the merged lambda bodies invoke() runs.
    public final int index;
    public final Function1 onEvent;
    public final EditProfileUiState state;

    public EditProfileStateComposable(EditProfileUiState editProfileUiState, Function1 function1, int i) {
        this.index = i;
        this.state = editProfileUiState;
        this.onEvent = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        Composer composer = (Composer) obj;
        int i2 = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return EditProfileScreenKt.renderPersonalFields(this.state, this.onEvent, composer, i2);
            case 1:
                return EditProfileScreenKt.renderCompanyFields(this.state, this.onEvent, composer, i2);
            case 2:
                return EditProfileScreenKt.renderBirthAndGenderFields(this.state, this.onEvent, composer, i2);
            default:
                return EditProfileScreenKt.renderRegionFields(this.state, this.onEvent, composer, i2);
        }
    }
}
