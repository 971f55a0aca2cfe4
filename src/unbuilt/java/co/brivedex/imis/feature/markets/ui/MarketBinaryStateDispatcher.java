/*
 * Captures one value and on invoke passes it with the two call-time arguments to one of four
 * content functions chosen by kind. The value is held as Object and cast per branch: a String for
 * 0, an oe.c_2 for 1, a Market for 2 and a MarketsUiState otherwise. The caller must therefore
 * pair each kind with the matching value type.
 */
package co.brivedex.imis.feature.markets.ui;

import co.brivedex.imis.core.model.market.Market;
import co.brivedex.imis.feature.markets.presentation.MarketsUiState;

public final class MarketBinaryStateDispatcher implements bf.e_2 {

    public final int kind;
    public final Object value;

    public MarketBinaryStateDispatcher(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // p1 is forwarded as a boxed Integer with no intValue call, so this method does no
        // unboxing and a null reaches the callee unchanged.
        switch (kind) {
            case 0:
                return MarketDetailRouteKt.callButtonContentLayout(
                        (String) this.value,
                        (g2.n_2) p0,
                        (Integer) p1
                );

            case 1:
                return MarketDetailRouteKt.socialLinksRowContent(
                        (oe.c_2) this.value,
                        (g2.n_2) p0,
                        (Integer) p1
                );

            case 2:
                return MarketDetailRouteKt.callButtonSection(
                        (Market) this.value,
                        (g2.n_2) p0,
                        (Integer) p1
                );

            default: // 3
                return MarketsScreenKt.SearchTitle(
                        (MarketsUiState) this.value,
                        (g2.n_2) p0,
                        (Integer) p1
                );
        }
    }
}
