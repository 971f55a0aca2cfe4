/*
 * Holds only a selector int and, on invoke, returns the result of one of thirty argument-free
 * factory calls spread over the catalog, checkout, favorites, gifts and home screens. No state is
 * captured, so two instances with the same selector call the same function, and the result depends
 * on the callee alone.
 */
package co.brivedex.imis.feature.catalog.ui;

import co.brivedex.imis.feature.checkout.ui.CheckoutScreenKt;
import co.brivedex.imis.feature.favorites.ui.FavoritesRouteKt;
import co.brivedex.imis.feature.favorites.ui.FavoritesScreenKt;
import co.brivedex.imis.feature.gifts.ui.GiftsScreenKt;
import co.brivedex.imis.feature.home.ui.HomeRouteKt;

public final class NavigationLambda implements bf.a_2 {
    public final int ScrollBar;

    /**
     * Selectors 0 to 28 reach the named cases. 29 and every other value, negative or too large, go
     * to createHomeEmptyAction, so an out-of-range number never fails but silently picks that
     * default.
     */
    public NavigationLambda(int i8) {
        this.ScrollBar = i8;
    }

    @Override // bf.a_2
    public final Object invoke() {
        // By value, 0 to 2 are catalog, 3 is checkout, 4 is the favorites route, 5 to 9 are the
        // favorites screen, 10 is gifts and 11 upward is the home route. Callers pass these as
        // plain ints, so existing numbers must stay stable when a case is added.
        switch (this.ScrollBar) {
            case 0:
                return CatalogScreenKt.productListItemClick();
            case 1:
                return CatalogScreenKt.productListItemLongClick();
            case 2:
                return CatalogScreenKt.onDefaultAction();
            case 3:
                return CheckoutScreenKt.emptyAction();
            case 4:
                return FavoritesRouteKt.unitAction();
            case 5:
                return FavoritesScreenKt.createFavoritesEmptyAction();
            case 6:
                return FavoritesScreenKt.createFavoritesRetryAction();
            case 7:
                return FavoritesScreenKt.createFavoritesBackAction();
            case 8:
                return FavoritesScreenKt.createFavoritesNavAction();
            case 9:
                return FavoritesScreenKt.createFavoritesClearAction();
            case 10:
                return GiftsScreenKt.createSearchState();
            case 11:
                return HomeRouteKt.createHomeBannerAction();
            case 12:
                return HomeRouteKt.createHomeSearchAction();
            case 13:
                return HomeRouteKt.createHomeCategoryAction();
            case 14:
                return HomeRouteKt.createHomeCartAction();
            case 15:
                return HomeRouteKt.createHomeProfileAction();
            case 16:
                return HomeRouteKt.createHomeFavoritesAction();
            case 17:
                return HomeRouteKt.createHomeNotificationsAction();
            case 18:
                return HomeRouteKt.createHomeOrdersAction();
            case 19:
                return HomeRouteKt.createHomeSupportAction();
            case 20:
                return HomeRouteKt.createHomeMarketsAction();
            case 21:
                return HomeRouteKt.createHomeGiftsAction();
            case 22:
                return HomeRouteKt.createHomeBlogAction();
            case 23:
                return HomeRouteKt.createHomeIntroduceAction();
            case 24:
                return HomeRouteKt.createHomeWalletAction();
            case 25:
                return HomeRouteKt.createHomeBrandsAction();
            case 26:
                return HomeRouteKt.createHomeSearchBarAction();
            case 27:
                return HomeRouteKt.createHomeRefreshAction();
            case 28:
                return HomeRouteKt.createHomeBackAction();
            default:
                return HomeRouteKt.createHomeEmptyAction();
        }
    }
}
