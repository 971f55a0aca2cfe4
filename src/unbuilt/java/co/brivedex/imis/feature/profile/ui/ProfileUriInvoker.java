/*
 * Single-argument function with one untyped target. Index 0 treats the argument as a Uri and crops
 * it through the avatar picker with a d.k_2 target. Any other index treats the argument as an
 * Integer and sets the edit-profile selected month index on a b1_2 target.
 */
package co.brivedex.imis.feature.profile.ui;

import android.net.Uri;

import g2.b1_2;
import kotlin.jvm.functions.Function1;

public final class ProfileUriInvoker implements Function1 {
    // Picks which of the merged lambda bodies invoke() runs.
    public final int index;
    public final Object target;

    public ProfileUriInvoker(int i, Object p) {
        this.index = i;
        this.target = p;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                return AvatarPickerKt.cropPickedImage((d.k_2) this.target, (Uri) obj);
            default:
                return EditProfileScreenKt.setSelectedMonthIndex((b1_2) this.target, (Integer) obj);
        }
    }
}
