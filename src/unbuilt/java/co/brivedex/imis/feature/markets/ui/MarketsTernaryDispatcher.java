/*
 * Holds one item and, on invoke with three call-time arguments, renders comment card content from
 * a MarketComment for kind 0 or working hours sheet content from a w2_2 for any other kind. The
 * item is cast only in invoke, so its type must match the kind.
 */
package co.brivedex.imis.feature.markets.ui;

import co.brivedex.imis.feature.markets.domain.model.MarketComment;

import g2.w2_2;

public final class MarketsTernaryDispatcher implements bf.f_2 {
    public final int kind;
    public final Object item;

    public MarketsTernaryDispatcher(int kind, Object item) {
        this.kind = kind;
        this.item = item;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch (kind) {
            case 0:
                return MarketCommentsRouteKt.renderCommentCardContent((MarketComment) item, (e1.s_2) p0, (g2.n_2) p1, (Integer) p2);
            default:
                return MarketDetailRouteKt.workingHoursSheetContent((w2_2) item, (e1.s_2) p0, (g2.n_2) p1, (Integer) p2);
        }
    }
}
