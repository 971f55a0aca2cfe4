/*
 * Pairs a bf.c_2 with a MarketProduct and, when invoked with no arguments, passes both to one of
 * six product click handlers chosen by kind. Kinds 0 to 4 each name one handler, and any other
 * value, for example 5 or 8, falls to the preview handler, so each instance triggers one fixed
 * handler.
 */
package co.brivedex.imis.feature.markets.ui;

public final class MarketsProductNullaryDispatcher implements bf.a_2 {

    public final int kind;
    public final bf.c_2 callback;
    public final co.brivedex.imis.feature.markets.domain.model.MarketProduct product;

    public MarketsProductNullaryDispatcher(
            bf.c_2 callback,
            co.brivedex.imis.feature.markets.domain.model.MarketProduct product,
            int kind
    ) {
        this.kind = kind;
        this.callback = callback;
        this.product = product;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return MarketDetailRouteKt.onProductImageClick(callback, product);

            case 1:
                return MarketDetailRouteKt.onProductPriceClick(callback, product);

            case 2:
                return MarketDetailRouteKt.onProductCartClick(callback, product);

            case 3:
                return MarketDetailRouteKt.onProductDetailClick(callback, product);

            case 4:
                return MarketDetailRouteKt.onProductTitleClick(callback, product);

            default: // 5
                return MarketDetailRouteKt.onProductPreviewClick(callback, product);
        }
    }
}
