/*
 * Binds a MarketGroup and, on invoke, passes it with the two call-time arguments to the location
 * screen's group name text for kind 0 or to the markets screen's group label for any other kind.
 * p1 is unboxed first, so a null p1 throws NullPointerException.
 */
package co.brivedex.imis.feature.markets.ui;

public final class MarketsGroupBinaryDispatcher implements bf.e_2 {
    public final int kind;
    public final co.brivedex.imis.feature.markets.domain.model.MarketGroup group;

    public MarketsGroupBinaryDispatcher(co.brivedex.imis.feature.markets.domain.model.MarketGroup group,int kind) {
        this.kind = kind;
        this.group = group;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (kind) {
            case 0:
                return MarketsLocationScreenKt.groupNameText(
                        this.group,
                        (g2.n_2) p0,
                        ((Integer) p1).intValue());
            default:
                return MarketsScreenKt.GroupLabel(
                        this.group,
                        (g2.n_2) p0,
                        ((Integer) p1).intValue());
        }
    }
}
