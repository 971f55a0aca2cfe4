/*
 * Holds a CategoriesUiState and a c_2 callback and forwards a three-argument invoke to one of two
 * CategoriesScreenKt functions. The variant is not passed in: the constructor that is called fixes
 * it, and the two constructors differ only in the order of their two parameters.
 */
package co.brivedex.imis.feature.catalog.ui;

import bf.c_2;

import co.brivedex.imis.feature.catalog.presentation.CategoriesUiState;

import e1.u0_2;

public final class CategoriesActionLambda implements bf.f_2 {
    public final c_2 EmailcodeBottomSheetDialogFragment;
    public final CategoriesUiState MediaDescriptionCompatApi21;
    public final int ScrollBar;

    /**
     * Putting the state first selects variant 1, AnimatedSearchField, whose first invoke argument
     * is cast to v0.w_2.
     */
    public CategoriesActionLambda(CategoriesUiState categoriesUiState, c_2 oneArgFunction) {
        this.ScrollBar = 1;
        this.MediaDescriptionCompatApi21 = categoriesUiState;
        this.EmailcodeBottomSheetDialogFragment = oneArgFunction;
    }

    @Override // bf.f_2
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Variant 0 passes the callback before the state and casts the first argument to u0_2,
        // while variant 1 reverses that order.
        switch (this.ScrollBar) {
            case 0:
                return CategoriesScreenKt.SearchToggleButton(this.EmailcodeBottomSheetDialogFragment, this.MediaDescriptionCompatApi21, (u0_2) obj, (g2.n_2) obj2, ((Integer) obj3).intValue());
            default:
                return CategoriesScreenKt.AnimatedSearchField(this.MediaDescriptionCompatApi21, this.EmailcodeBottomSheetDialogFragment, (v0.w_2) obj, (g2.n_2) obj2, ((Integer) obj3).intValue());
        }
    }

    /**
     * Putting the callback first selects variant 0, SearchToggleButton.
     */
    public CategoriesActionLambda(c_2 oneArgFunction, CategoriesUiState categoriesUiState) {
        this.ScrollBar = 0;
        this.EmailcodeBottomSheetDialogFragment = oneArgFunction;
        this.MediaDescriptionCompatApi21 = categoriesUiState;
    }
}
