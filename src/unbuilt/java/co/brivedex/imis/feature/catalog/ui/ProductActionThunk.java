/*
 * Captures a product, a context, a fallback action and a handler so that a no-argument call can
 * handle a product tap from the catalog, favorites, product detail or search screen. All four
 * targets take the same arguments in the same order, and only kind picks the screen.
 */
package co.brivedex.imis.feature.catalog.ui;

import android.content.Context;

import bf.a_2;
import bf.c_2;

import co.brivedex.imis.core.model.product.Product;
import co.brivedex.imis.feature.favorites.ui.FavoritesScreenKt;
import co.brivedex.imis.feature.productdetail.ui.ProductDetailScreenKt;
import co.brivedex.imis.feature.search.ui.SearchScreenKt;

public final class ProductActionThunk implements a_2 {
    // selects which call invoke() forwards to
    public final int kind;

    public final Product product;
    public final Context context;
    public final a_2 fallback;
    public final c_2 handler;

    public ProductActionThunk(Product product, Context context, a_2 fallback, c_2 handler, int kind) {
        this.kind = kind;
        this.product = product;
        this.context = context;
        this.fallback = fallback;
        this.handler = handler;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return CatalogScreenKt.handleProductClick(product, context, fallback, handler);
            case 1:
                return FavoritesScreenKt.handleFavoriteProductClick(product, context, fallback, handler);
            case 2:
                return ProductDetailScreenKt.navigateToPriceOverride(product, context, fallback, handler);
            // Kind 3, any value above 3 and any value below 0 all reach the search navigation.
            default:
                return SearchScreenKt.invokeProductNavigation(product, context, fallback, handler);
        }

    }
}
