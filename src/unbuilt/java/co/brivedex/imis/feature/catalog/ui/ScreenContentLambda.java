/*
 * Renders one selectable chip or option row from a label, a flag, a bf.a_2 action and an int. It
 * is shared by the catalog sort sheet, the gifts group chips and the edit-profile gender chips.
 */
package co.brivedex.imis.feature.catalog.ui;

import co.brivedex.imis.feature.gifts.ui.GiftsScreenKt;
import co.brivedex.imis.feature.profile.ui.EditProfileScreenKt;

public final class ScreenContentLambda implements bf.e_2 {
    public final int ScrollBar;
    public final boolean disableUdfps;
    public final bf.a_2 onTick;
    public final int resId;
    public final String u3;

    /**
     * The last argument, i10, is the selector, and i8 is forwarded as resId. 0 maps to
     * sortOptionRow, 1 to renderGiftGroupChipLambda, and 2 or any other value to renderGenderChip.
     */
    public ScreenContentLambda(String str, boolean z6, bf.a_2 function0, int i8, int i10) {
        this.ScrollBar = i10;
        this.u3 = str;
        this.disableUdfps = z6;
        this.onTick = function0;
        this.resId = i8;
    }

    @Override // bf.e_2
    public final Object invoke(Object obj, Object obj2) {
        int iIntValue = this.ScrollBar;
        g2.n_2 composer = (g2.n_2) obj;
        int iIntValue2 = ((Integer) obj2).intValue();
        switch (iIntValue) {
            case 0:
                return CatalogScreenKt.sortOptionRow(this.u3, this.disableUdfps, this.onTick, this.resId, composer, iIntValue2);
            case 1:
                return GiftsScreenKt.renderGiftGroupChipLambda(this.u3, this.disableUdfps, this.onTick, this.resId, composer, iIntValue2);
            default:
                return EditProfileScreenKt.renderGenderChip(this.u3, this.disableUdfps, this.onTick, this.resId, composer, iIntValue2);
        }
    }
}
