/*
 * Wraps a single handler in a no-argument callback that sends one fixed UI event, chosen by kind,
 * to a function on the catalog, categories, checkout, favorites, gifts or home screen. Each branch
 * passes only the handler, so the event depends only on the number given at construction.
 */
package co.brivedex.imis.feature.catalog.ui;

import bf.a_2;
import bf.c_2;

import co.brivedex.imis.feature.checkout.ui.CheckoutScreenKt;
import co.brivedex.imis.feature.favorites.ui.FavoritesScreenKt;
import co.brivedex.imis.feature.gifts.ui.GiftsScreenKt;
import co.brivedex.imis.feature.home.ui.HomeScreenKt;

public final class NavigationThunk implements a_2 {
    // selects which call invoke() forwards to
    public final int kind;

    public final c_2 handler;

    /**
     * Callers choose the action by number. Renumbering or inserting a case changes which call runs
     * for every existing kind value.
     */
    public NavigationThunk(c_2 handler, int kind) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final Object invoke() {
        // The cases run in blocks by screen: 0 to 11 catalog, 12 categories, 13 to 21 checkout, 22
        // to 25 favorites, 26 gifts, and 27 and 28 home.
        switch (kind) {
            case 0:
                return CatalogScreenKt.sendRetryEvent(handler);
            case 1:
                return CatalogScreenKt.onCatalogRetry(handler);
            case 2:
                return CatalogScreenKt.catalogScreenAction(handler);
            case 3:
                return CatalogScreenKt.onRetry(handler);
            case 4:
                return CatalogScreenKt.onCatalogScreenAction(handler);
            case 5:
                return CatalogScreenKt.onCatalogAction(handler);
            case 6:
                return CatalogScreenKt.onCatalogIndexReset(handler);
            case 7:
                return CatalogScreenKt.onCatalogScreenClick(handler);
            case 8:
                return CatalogScreenKt.onRefresh(handler);
            case 9:
                return CatalogScreenKt.catalogScreenAction8(handler);
            case 10:
                return CatalogScreenKt.sendListEvent(handler);
            case 11:
                return CatalogScreenKt.onCatalogRefresh(handler);
            case 12:
                return CategoriesScreenKt.onToggleSearchClick(handler);
            case 13:
                // The opener and dismisser of the same picker sit at separate numbers; for
                // example, 15 shows the method picker and 13 dismisses it. An off-by-one kind
                // therefore swaps the behaviour.
                return CheckoutScreenKt.onDismissMethodPicker(handler);
            case 14:
                return CheckoutScreenKt.onDismissAddressPicker(handler);
            case 15:
                return CheckoutScreenKt.onShowMethodPicker(handler);
            case 16:
                return CheckoutScreenKt.dispatchLoadData(handler);
            case 17:
                return CheckoutScreenKt.onContinueClick(handler);
            case 18:
                return CheckoutScreenKt.onShowAddressPicker(handler);
            case 19:
                return CheckoutScreenKt.onSelectAddressClick(handler);
            case 20:
                return CheckoutScreenKt.onShowDeliveryPicker(handler);
            case 21:
                return CheckoutScreenKt.onDismissDeliveryPicker(handler);
            case 22:
                return FavoritesScreenKt.sendFavoritesEvent(handler);
            case 23:
                return FavoritesScreenKt.dispatchFavoritesEvent(handler);
            case 24:
                return FavoritesScreenKt.emitFavoritesEvent(handler);
            case 25:
                return FavoritesScreenKt.forwardFavoritesEvent(handler);
            case 26:
                return GiftsScreenKt.onAllGroupsSelected(handler);
            case 27:
                return HomeScreenKt.homeScreenClick(handler);
            case 28:
                return HomeScreenKt.homeScreenEventRelay(handler);
            // Kind 29 lands here, as does any value outside 0 to 28, including negatives. A
            // mistyped number therefore runs the home tap action rather than throwing.
            default:
                return HomeScreenKt.homeScreenTapAction(handler);
        }
    }
}
