/*
 * Wraps one bf.c_2 and, on invoke, passes it with the single call-time argument to one of nine
 * handlers chosen by kind. The expected argument type changes with kind: a MarketGroup for 0, an
 * Integer for 1 to 7 and a String for any other kind. A wrong pairing throws ClassCastException at
 * invoke.
 */
package co.brivedex.imis.feature.markets.ui;

public final class MarketsUnaryDispatcher implements bf.c_2 {
    public final int kind;
    public final bf.c_2 callback;

    public MarketsUnaryDispatcher(bf.c_2 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (kind) {
            case 0:
                return MarketsLocationScreenKt.onCategoryItemClicked(callback, (co.brivedex.imis.feature.markets.domain.model.MarketGroup) p0);
            case 1:
                // The Integer stays boxed and is passed before the callback, the reverse of the
                // order in the kind 0 and default calls.
                return MarketsLocationScreenKt.onGroupToggled((Integer) p0, callback);
            case 2:
                return MarketsLocationScreenKt.onMarketClicked((Integer) p0, callback);
            case 3:
                return MarketsLocationScreenKt.onCarouselScrolled((Integer) p0, callback);
            case 4:
                return MarketsLocationScreenKt.onCarouselMarketClicked((Integer) p0, callback);
            case 5:
                return MarketsLocationScreenKt.onCarouselToggleFavorite((Integer) p0, callback);
            case 6:
                return MarketsLocationScreenKt.onListMarketClicked((Integer) p0, callback);
            case 7:
                return MarketsLocationScreenKt.onListToggleFavorite((Integer) p0, callback);
            default:
                return MarketsScreenKt.onQueryChanged(callback, (String) p0);
        }
    }
}
