/*
 * Captures a label, a flag, a bf.a_2 action, a modifier and two ints so that a two-argument invoke
 * can render one option row: either the catalog filter row or the checkout option row.
 */
package co.brivedex.imis.feature.catalog.ui;

import co.brivedex.imis.feature.checkout.ui.CheckoutScreenKt;

public final class FilteredScreenLambda implements bf.e_2 {
    public final int Use;
    public final bf.a_2 Volume;
    public final boolean bind;
    public final s2.r_2 onFirst$2$2;
    public final int read;
    public final int u3;
    public final String write;

    /**
     * The last int, i11, picks the variant and is stored in Use, while i8 and i10 are passed
     * through as read and u3. 0 selects filterOptionRow and any other value selects
     * checkoutOptionRow, and both receive identical arguments in the same order.
     */
    public FilteredScreenLambda(String str, boolean z6, bf.a_2 function0, s2.r_2 modifier, int i8, int i10, int i11) {
        this.Use = i11;
        this.write = str;
        this.bind = z6;
        this.Volume = function0;
        this.onFirst$2$2 = modifier;
        this.read = i8;
        this.u3 = i10;
    }

    @Override // bf.e_2
    public final Object invoke(Object obj, Object obj2) {
        int iIntValue = this.Use;
        g2.n_2 composer = (g2.n_2) obj;
        int iIntValue2 = ((Integer) obj2).intValue();
        switch (iIntValue) {
            case 0:
                return CatalogScreenKt.filterOptionRow(this.write, this.bind, this.Volume, this.onFirst$2$2, this.read, this.u3, composer, iIntValue2);
            default:
                return CheckoutScreenKt.checkoutOptionRow(this.write, this.bind, this.Volume, this.onFirst$2$2, this.read, this.u3, composer, iIntValue2);
        }
    }
}
