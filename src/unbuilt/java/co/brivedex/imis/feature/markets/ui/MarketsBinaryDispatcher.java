/*
 * Wraps one bf.a_2 and, on invoke, passes it with the two call-time arguments to one of four
 * button or sheet functions chosen by kind. p1 is unboxed with intValue, so it must be a non-null
 * Integer. Kinds above 2, and negative kinds, reach the ModalSheet branch.
 */
package co.brivedex.imis.feature.markets.ui;

public final class MarketsBinaryDispatcher implements bf.e_2 {
    public final int kind;
    public final bf.a_2 action;

    public MarketsBinaryDispatcher(int kind, bf.a_2 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (kind) {
            case 0:
                return MarketCommentsRouteKt.renderNavigationButton(action, (g2.n_2) p0, ((Integer) p1).intValue());
            case 1:
                return MarketCommentsRouteKt.renderSubmitButton(action, (g2.n_2) p0, ((Integer) p1).intValue());
            case 2:
                return MarketDetailRouteKt.backNavigationButton(action, (g2.n_2) p0, ((Integer) p1).intValue());
            default:
                return MarketSendCommentRouteKt.ModalSheet(action, (g2.n_2) p0, ((Integer) p1).intValue());
        }
    }
}
