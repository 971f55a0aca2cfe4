/*
 * Holds one value and, on invoke, either fills the comment list from a g2.w2_2 and a g1.r_2
 * argument for kind 0 or, for any other kind, passes a bf.a_2 and a Boolean argument to the
 * location readiness check.
 */
package co.brivedex.imis.feature.markets.ui;

public final class MarketsUnaryOrPermissionDispatcher implements bf.c_2 {

    public final int kind;
    public final Object value;

    public MarketsUnaryOrPermissionDispatcher(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object p0) {

        switch (kind) {

            case 0:

                return MarketCommentsRouteKt.populateCommentList((g2.w2_2) this.value, (g1.r_2) p0);


            default:

                return MarketsLocationPermissionEffectKt.invokeOnLocationReadyIfEnabled((bf.a_2) this.value, (Boolean) p0);

        }

    }

}
