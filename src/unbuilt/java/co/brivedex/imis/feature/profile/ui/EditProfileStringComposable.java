/*
 * Two-argument function that renders a captured string with one of four bodies. Index 0 draws a
 * selectable label, 1 field text, 2 a selectable hint, and any other index the introduce route's
 * invite-link content. The Composer cast and int unboxing happen once, before dispatch, for all
 * branches.
 */
package co.brivedex.imis.feature.profile.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class EditProfileStringComposable implements Function2 {
    // Picks which of the merged lambda bodies invoke() runs.
    public final int index;
    public final String value;

    public EditProfileStringComposable(String str, int i) {
        this.index = i;
        this.value = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        Composer composer = (Composer) obj;
        int i2 = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return EditProfileScreenKt.renderSelectableLabel(this.value, composer, i2);
            case 1:
                return EditProfileScreenKt.renderFieldText(this.value, composer, i2);
            case 2:
                return EditProfileScreenKt.renderSelectableHint(this.value, composer, i2);
            default:
                return IntroduceRouteKt.inviteLinkContent(this.value, composer, i2);
        }
    }
}
