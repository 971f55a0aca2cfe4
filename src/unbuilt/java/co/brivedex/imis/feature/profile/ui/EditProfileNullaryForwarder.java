/*
 * Zero-argument action that captures one single-argument function and passes it to one of eleven
 * handlers chosen by index. Indices 0–8 target edit-profile handlers for the date, province and
 * city pickers and for saving. Index 9 targets the profile logout handler, and 10 or any other
 * index targets the login handler. The captured function is only passed along; whether and how it
 * is called is up to each target.
 */
package co.brivedex.imis.feature.profile.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EditProfileNullaryForwarder implements Function0 {
    // Picks which of the merged lambda bodies invoke() runs.
    public final int index;
    public final Function1 target;

    public EditProfileNullaryForwarder(Function1 function1, int i) {
        this.index = i;
        this.target = function1;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return EditProfileScreenKt.onShowDatePicker(this.target);
            case 1:
                return EditProfileScreenKt.onCompanyProvinceFieldClick(this.target);
            case 2:
                return EditProfileScreenKt.onCompanyCityFieldClick(this.target);
            case 3:
                return EditProfileScreenKt.onSaveClick(this.target);
            case 4:
                return EditProfileScreenKt.onDismissDatePicker(this.target);
            case 5:
                return EditProfileScreenKt.onDismissProvincePicker(this.target);
            case 6:
                return EditProfileScreenKt.onDismissCityPicker(this.target);
            case 7:
                return EditProfileScreenKt.onProvinceFieldClick(this.target);
            case 8:
                return EditProfileScreenKt.onCityFieldClick(this.target);
            case 9:
                return ProfileScreenKt.invokeLogoutEvent(this.target);
            default:
                // Any index other than 0–9 lands here, so a mistyped index silently becomes a
                // login call.
                return ProfileScreenKt.invokeLoginEvent(this.target);
        }
    }
}
