/*
 * Binds a CatalogUiState to a three-argument invoke that renders one of two CatalogScreenKt
 * buttons, selected by the constructor's int.
 */
package co.brivedex.imis.feature.catalog.ui;

import co.brivedex.imis.feature.catalog.presentation.CatalogUiState;

import e1.u0_2;

public final class CatalogContentLambda implements bf.f_2 {
    public final int ScrollBar;
    public final CatalogUiState read;

    public CatalogContentLambda(CatalogUiState catalogUiState, int i8) {
        this.ScrollBar = i8;
        this.read = catalogUiState;
    }

    @Override // bf.f_2
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Both variants need the composer and integer, so they are unpacked once before the
        // switch. 0 picks catalogOutlinedButton and any other value picks renderStateButton.
        g2.n_2 composer = (g2.n_2) obj2;
        int iIntValue = ((Integer) obj3).intValue();
        switch (this.ScrollBar) {
            case 0:
                return CatalogScreenKt.catalogOutlinedButton(this.read, (u0_2) obj, composer, iIntValue);
            default:
                return CatalogScreenKt.renderStateButton(this.read, (u0_2) obj, composer, iIntValue);
        }
    }
}
