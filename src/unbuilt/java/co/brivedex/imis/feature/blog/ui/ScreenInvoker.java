/*
 * Wraps a stored source so that one no-argument callback type can trigger any of twelve screen
 * actions, most of them refresh or retry loads. invoke switches on the caseIndex fixed by the
 * constructor and returns the chosen function's result unchanged. Indices 0 to 10 map one to one,
 * and 11 or any other value, including negatives, runs the wallet retry.
 */
package co.brivedex.imis.feature.blog.ui;

import co.brivedex.imis.feature.catalog.ui.CatalogScreenKt;
import co.brivedex.imis.feature.catalog.ui.CategoriesScreenKt;
import co.brivedex.imis.feature.favorites.ui.FavoritesScreenKt;
import co.brivedex.imis.feature.gifts.ui.GiftsScreenKt;
import co.brivedex.imis.feature.notifications.ui.NotificationsScreenKt;
import co.brivedex.imis.feature.orders.ui.OrdersScreenKt;
import co.brivedex.imis.feature.preorder.ui.PreorderScreenKt;
import co.brivedex.imis.feature.search.ui.SearchScreenKt;
import co.brivedex.imis.feature.wallet.ui.WalletScreenKt;

// Shared no-argument action over a paging source; caseIndex selects the target.
public final class ScreenInvoker implements bf.a_2 {
    /**
     * Never reassigned, so two instances over the same source with different indices run different
     * actions.
     */
    public final int caseIndex;
    public final o6.b_2 source;

    public ScreenInvoker(o6.b_2 source, int caseIndex) {
        this.caseIndex = caseIndex;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                return BlogScreenKt.refreshPagingPosts(source);
            case 1:
                // Indices 1 and 2 both go to the catalog screen but call different functions, so
                // they are not interchangeable.
                return CatalogScreenKt.onMarketSelected(source);
            case 2:
                return CatalogScreenKt.catalogBannerContent(source);
            case 3:
                return CategoriesScreenKt.refreshCategories(source);
            case 4:
                return FavoritesScreenKt.refreshFavorites(source);
            case 5:
                return GiftsScreenKt.retryGiftsLoad(source);
            case 6:
                return NotificationsScreenKt.refreshNotifications(source);
            case 7:
                return OrdersScreenKt.refreshOrders(source);
            case 8:
                return PreorderScreenKt.retryLoad(source);
            case 9:
                // The search screen has two entries, 9 for markets and 10 for products, and
                // swapping them reloads the other list.
                return SearchScreenKt.onMarketsRefresh(source);
            case 10:
                return SearchScreenKt.onProductsRefresh(source);
            default:
                return WalletScreenKt.retryLoad(source);
        }
    }
}
