/*
 * Binds a CategoriesUiState to a two-argument invoke that renders either the top bar title or the
 * search icon through CategoriesScreenKt.
 */
package co.brivedex.imis.feature.catalog.ui;

import co.brivedex.imis.feature.catalog.presentation.CategoriesUiState;

public final class CategoriesContentLambda implements bf.e_2 {
    public final int ArtificialStackFrames;
    public final CategoriesUiState Mean$1;

    public CategoriesContentLambda(CategoriesUiState categoriesUiState, int i8) {
        this.ArtificialStackFrames = i8;
        this.Mean$1 = categoriesUiState;
    }

    @Override // bf.e_2
    public final Object invoke(Object obj, Object obj2) {
        int iIntValue = this.ArtificialStackFrames;
        g2.n_2 composer = (g2.n_2) obj;
        int iIntValue2 = ((Integer) obj2).intValue();
        // The switch uses the stored int copied into iIntValue, not the call's integer. 0 gives
        // TopAppBarTitle and any other value gives SearchIcon, while iIntValue2 from the call is
        // passed through unchanged.
        switch (iIntValue) {
            case 0:
                return CategoriesScreenKt.TopAppBarTitle(this.Mean$1, composer, iIntValue2);
            default:
                return CategoriesScreenKt.SearchIcon(this.Mean$1, composer, iIntValue2);
        }
    }
}
