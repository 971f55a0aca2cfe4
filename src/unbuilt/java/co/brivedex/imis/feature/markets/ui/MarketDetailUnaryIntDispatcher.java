/*
 * Binds a MarketDetailViewModel and turns the one call-time argument into a product id for one of
 * five cart or bookmark actions chosen by kind.
 */
package co.brivedex.imis.feature.markets.ui;

import co.brivedex.imis.feature.markets.presentation.MarketDetailViewModel;

public final class MarketDetailUnaryIntDispatcher implements bf.c_2 {

    public final int kind;
    public final MarketDetailViewModel model;

    public MarketDetailUnaryIntDispatcher(MarketDetailViewModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final Object invoke(Object p0) {
        // Unboxed before the switch, so every kind needs a non-null Integer; a null throws
        // NullPointerException and a non-Integer throws ClassCastException.
        final int productId = ((Integer) p0).intValue();

        switch (kind) {
            case 0:
                return MarketDetailRouteKt.incrementProductInCart(model, productId);
            case 1:
                return MarketDetailRouteKt.decrementProductInCart(model, productId);
            case 2:
                return MarketDetailRouteKt.removeProductFromCart(model, productId);
            case 3:
                return MarketDetailRouteKt.toggleProductBookmark(model, productId);
            // Any kind not in 0 to 3, for example 4 or 7, adds the product to the cart.
            default: // 4
                return MarketDetailRouteKt.addProductToCart(model, productId);
        }
    }
}
