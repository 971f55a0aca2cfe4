/*
 * Holds one source object and, when invoked with no arguments, casts it to the type the chosen
 * kind expects and calls one of five functions. Kind 0 needs a g1.y_2, kind 1 a List, kind 2 a
 * MarketDetailViewModel, kind 3 a MarketsViewModel and any other kind an o6.b_2. A mismatch throws
 * ClassCastException only when invoke runs.
 */
package co.brivedex.imis.feature.markets.ui;

import co.brivedex.imis.feature.markets.presentation.MarketDetailViewModel;
import co.brivedex.imis.feature.markets.presentation.MarketsViewModel;

import java.util.List;

public final class MarketsNullarySourceDispatcher implements bf.a_2 {

    public final int kind;
    public final Object source;

    public MarketsNullarySourceDispatcher(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return MarketsLocationScreenKt$MarketCarousel$1$1.scrollSnapshot((g1.y_2) source);
            case 1:
                return MarketDetailRouteKt.countMarketImages((List) source);

            case 2:
                return MarketDetailRouteKt.toggleFavorite((MarketDetailViewModel) source);

            case 3:
                return MarketsRouteKt.refreshLocation((MarketsViewModel) source);

            default: // 4
                return MarketsScreenKt.onRetry((o6.b_2) source);

        }

    }

}
