/*
 * Keeps a b1_2 navigation object and on invoke passes it to one of five handlers, chosen by
 * variant, for address deletion, favorites and the contact-us tabs.
 */
package co.brivedex.imis.feature.addresses.ui;

import co.brivedex.imis.feature.favorites.ui.FavoritesScreenKt;
import co.brivedex.imis.feature.support.ui.ContactUsRouteKt;

import g2.b1_2;

public final class NavigationActionLambda implements bf.a_2 {
    // selects which of the merged lambda bodies invoke runs
    public final int variant;
    public final b1_2 navController;

    public NavigationActionLambda(b1_2 navController, int variant) {
        this.variant = variant;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                return AddressesScreenKt.dismissDeleteDialog(navController);
            case 1:
                return FavoritesScreenKt.dismissFavoritesSheet(navController);
            case 2:
                return FavoritesScreenKt.clearFavorites(navController);
            case 3:
                return ContactUsRouteKt.selectInfoTab(navController);
            // Every variant above 3, and any negative one, selects the form tab.
            default:
                return ContactUsRouteKt.selectFormTab(navController);
        }
    }
}
