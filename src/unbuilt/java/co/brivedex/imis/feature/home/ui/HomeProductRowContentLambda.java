/*
 * Captures a product row, two d1_2 values and an intent callback. On a three-argument invoke(), it
 * passes them with the row scope, the composer and the int either to the amazing-product row
 * renderer (classId 0) or to the plain product row renderer (any other id).
 */
package co.brivedex.imis.feature.home.ui;

import co.brivedex.imis.feature.home.domain.model.RichHomeSection;

import e1.u0_2;

import g2.d1_2;

public final class HomeProductRowContentLambda implements bf.f_2 {
    // Selects which of the merged lambda bodies invoke() runs.
    public final int classId;
    public final RichHomeSection.ProductRow row;
    public final d1_2 longPressIconSize64Dp;
    public final d1_2 longPressMinimumSize48Dp;

    public HomeProductRowContentLambda(RichHomeSection.ProductRow productRow, d1_2 contextMenuState, d1_2 contextMenuState2, bf.c_2 oneArgFunction, int classId) {
        this.classId = classId;
        this.row = productRow;
        this.longPressIconSize64Dp = contextMenuState;
        this.longPressMinimumSize48Dp = contextMenuState2;
        this.onIntent = oneArgFunction;
    }

    /**
     * Declared after the constructor but still final and assigned there, like the other captured
     * values.
     */
    public final bf.c_2 onIntent;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.classId) {
            case 0: {
                // The casts run inside each branch, so a wrong argument type fails with
                // ClassCastException only when that branch is taken.
                u0_2 rowScope = (u0_2) obj;
                g2.n_2 composer = (g2.n_2) obj2;
                int intValue = (Integer) obj3;
                return HomeScreenKt.renderAmazingProductRowContent(this.row, this.longPressIconSize64Dp, this.longPressMinimumSize48Dp, this.onIntent, rowScope, composer, intValue);
            }
            default: {
                u0_2 rowScope = (u0_2) obj;
                g2.n_2 composer = (g2.n_2) obj2;
                int intValue = (Integer) obj3;
                return HomeScreenKt.renderProductRowContent(this.row, this.longPressIconSize64Dp, this.longPressMinimumSize48Dp, this.onIntent, rowScope, composer, intValue);
            }
        }
    }
}
