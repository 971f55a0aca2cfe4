/*
 * Holds a Context, a Market and an oe.c_2, and when invoked with no arguments passes all three to
 * one of four link-opening functions chosen by kind. The two constructors take the same three
 * values in different orders and store them in the same fields, so either can build any kind; only
 * kind and the stored values affect invoke.
 */
package co.brivedex.imis.feature.markets.ui;

public final class MarketContextActionDispatcher implements bf.a_2 {

    public final int kind;
    public final android.content.Context context;
    public final co.brivedex.imis.core.model.market.Market market;
    public final oe.c_2 callback;

    public MarketContextActionDispatcher(
            co.brivedex.imis.core.model.market.Market market,
            oe.c_2 callback,
            android.content.Context context,
            int kind
    ) {

        this.kind = kind;
        this.market = market;
        this.callback = callback;
        this.context = context;
    }

    /**
     * Same fields as the first constructor with the parameters reordered; the order in which
     * arguments are given never changes which link opens, only kind does.
     */
    public MarketContextActionDispatcher(
            oe.c_2 callback,
            android.content.Context context,
            co.brivedex.imis.core.model.market.Market market,
            int kind
    ) {

        this.kind = kind;
        this.callback = callback;
        this.context = context;
        this.market = market;
    }

    @Override
    public final Object invoke() {

        switch (kind) {

            case 0:
                return co.brivedex.imis.feature.markets.ui.MarketDetailRouteKt.openWhatsappLink(
                        context,
                        market,
                        callback
                );

            case 1:
                return co.brivedex.imis.feature.markets.ui.MarketDetailRouteKt.openTelegramLink(
                        context,
                        market,
                        callback
                );

            case 2:
                return co.brivedex.imis.feature.markets.ui.MarketDetailRouteKt.openInstagramLink(
                        context,
                        market,
                        callback
                );


            // Any kind outside 0 to 2, such as 3, opens the website link.
            default:
                return co.brivedex.imis.feature.markets.ui.MarketDetailRouteKt.openWebsiteLink(
                        context,
                        market,
                        callback
                );

        }

    }

}
