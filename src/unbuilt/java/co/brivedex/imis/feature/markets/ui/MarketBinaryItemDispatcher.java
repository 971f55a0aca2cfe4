/*
 * Holds a subject, a reference and two ints, and on invoke forwards them plus the two call-time
 * arguments to one of three route functions picked by kind. Both stored objects are cast only
 * inside invoke, so a kind that does not match their runtime types fails there with
 * ClassCastException, not at construction.
 */
package co.brivedex.imis.feature.markets.ui;

import co.brivedex.imis.feature.markets.domain.model.MarketComment;
import co.brivedex.imis.feature.markets.presentation.MarketsViewModel;

import s2.r_2;

public final class MarketBinaryItemDispatcher implements bf.e_2 {

    public final int kind;
    /**
     * Typed Object so one class can carry a SocialItem, a MarketComment or a bf.c_2, depending on
     * kind.
     */
    public final Object subject;
    public final Object ref;
    public final int paramA;
    public final int paramB;

    public MarketBinaryItemDispatcher(
            Object subject,
            Object ref,
            int paramA,
            int paramB,
            int kind) {

        this.kind = kind;
        this.subject = subject;
        this.ref = ref;
        this.paramA = paramA;
        this.paramB = paramB;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {

        switch (kind) {
            case  0:
                return MarketDetailRouteKt.socialIconButton(
                        (SocialItem) this.subject,
                        (r_2) this.ref,
                        this.paramA, this.paramB,
                        (g2.n_2) p0, ((Integer) p1).intValue()
                );

            case 1:
                return MarketCommentsRouteKt.renderMarketCommentCard(
                        (MarketComment) this.subject,
                        (r_2) this.ref,
                        this.paramA, this.paramB,
                        (g2.n_2) p0, ((Integer) p1).intValue()
                );


            // Reached for every kind other than 0 or 1, so kind 2 and kind 9 both land here.
            default:
                return MarketsRouteKt.recomposeMarketsRoute(
                        (bf.c_2) this.subject,
                        (MarketsViewModel) this.ref,
                        this.paramA, this.paramB,
                        (g2.n_2) p0, ((Integer) p1).intValue()
                );

        }

    }

}
