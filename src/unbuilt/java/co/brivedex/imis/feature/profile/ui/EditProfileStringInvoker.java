/*
 * Single-argument function that passes a changed value, together with a captured function, to one
 * of sixteen handlers picked by index. Indices 0–11 and 13 treat the value as a String for text
 * changes such as names, codes, phone and search text. Indices 12 and 14 treat it as a Region for
 * province and city selection. The default branch sends it to the profile screen's photo update,
 * and the captured function goes first in every call.
 */
package co.brivedex.imis.feature.profile.ui;

import co.brivedex.imis.feature.profile.domain.model.Region;

import kotlin.jvm.functions.Function1;

public final class EditProfileStringInvoker implements Function1 {
    // Picks which of the merged lambda bodies invoke() runs.
    public final int index;
    public final Function1 target;

    public EditProfileStringInvoker(Function1 function1, int i) {
        this.index = i;
        this.target = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                return EditProfileScreenKt.onFirstNameChanged(this.target, (String) obj);
            case 1:
                return EditProfileScreenKt.onLastNameChanged(this.target, (String) obj);
            case 2:
                return EditProfileScreenKt.onEmailChanged(this.target, (String) obj);
            case 3:
                return EditProfileScreenKt.onGenderChanged(this.target, (String) obj);
            case 4:
                return EditProfileScreenKt.onNationalCodeChanged(this.target, (String) obj);
            case 5:
                return EditProfileScreenKt.onCompanyNameChanged(this.target, (String) obj);
            case 6:
                return EditProfileScreenKt.onCompanyPhoneChanged(this.target, (String) obj);
            case 7:
                return EditProfileScreenKt.onRegisterNumberChanged(this.target, (String) obj);
            case 8:
                return EditProfileScreenKt.onEconomyCodeChanged(this.target, (String) obj);
            case 9:
                return EditProfileScreenKt.onCompanyNationalCodeChanged(this.target, (String) obj);
            case 10:
                return EditProfileScreenKt.onBirthDateChanged(this.target, (String) obj);
            case 11:
                return EditProfileScreenKt.onProvinceSearchChanged(this.target, (String) obj);
            case 12:
                // The value must be a Region here and at index 14; passing a String makes the cast
                // throw ClassCastException.
                return EditProfileScreenKt.onProvinceSelected(this.target, (Region) obj);
            case 13:
                return EditProfileScreenKt.onCitySearchChanged(this.target, (String) obj);
            case 14:
                return EditProfileScreenKt.onCitySelected(this.target, (Region) obj);
            default:
                // Index 15 and any out-of-range index end here, casting the value to mg.w_2 rather
                // than to String.
                return ProfileScreenKt.invokePhotoUpdate(this.target, (mg.w_2) obj);
        }
    }
}
