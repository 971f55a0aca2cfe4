/*
 * Keeps a y_2 source and a w2_2 state and, when invoked with no arguments, asks one of three
 * screens' shouldLoadMore checks, chosen by kind, whether more should load.
 */
package co.brivedex.imis.feature.markets.ui;

import co.brivedex.imis.feature.productdetail.ui.ProductCommentsScreenKt;
import co.brivedex.imis.feature.productdetail.ui.ProductQuestionsScreenKt;

import g1.y_2;

import g2.w2_2;

public final class MarketsNullaryRouteDispatcher implements bf.a_2 {
    public final int kind;
    public final y_2 source;
    public final w2_2 state;

    public MarketsNullaryRouteDispatcher(y_2 source, w2_2 state, int kind) {
        this.kind = kind;
        this.source = source;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        boolean result;

        switch (kind) {
            case 0:
                result = MarketCommentsRouteKt.shouldLoadMore(source, state);
                break;
            case 1:
                result = ProductCommentsScreenKt.shouldLoadMore(source, state);
                break;
            default:
                result = ProductQuestionsScreenKt.shouldLoadMore(source, state);
                break;
        }
        // The primitive boolean is boxed to Boolean on return, since invoke is declared to return
        // Object.
        return result;
    }
}
