/*
 * Holds a bf.c_2 and a b1_2, and on invoke forwards both to the address delete confirmation or to
 * one of two favorites handlers.
 */
package co.brivedex.imis.feature.addresses.ui;

import co.brivedex.imis.feature.favorites.ui.FavoritesScreenKt;

import g2.b1_2;

public final class ScreenContentLambda2 implements bf.a_2 {
    // selects which of the merged lambda bodies invoke runs
    public final int variant;
    public final bf.c_2 onBack;
    public final b1_2 navController;

    public ScreenContentLambda2(bf.c_2 onBack, b1_2 navController, int variant) {
        this.variant = variant;
        this.onBack = onBack;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                return AddressesScreenKt.confirmDeleteAddress(onBack, navController);
            case 1:
                return FavoritesScreenKt.onFavoritesBackAction(onBack, navController);
            // Variants other than 0 and 1, including negative ones, run the item selection
            // handler.
            default:
                return FavoritesScreenKt.onFavoriteItemSelected(onBack, navController);
        }
    }
}
