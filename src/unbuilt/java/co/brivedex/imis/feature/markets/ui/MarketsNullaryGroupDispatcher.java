/*
 * Binds a bf.c_2 and a MarketGroup so that a no-argument call hands both to the location screen's
 * click handler for kind 0, or to the markets screen's toggle handler for every other kind, such
 * as 1.
 */
package co.brivedex.imis.feature.markets.ui;

public final class MarketsNullaryGroupDispatcher implements bf.a_2 {
    public final int kind;
    public final bf.c_2 callback;
    public final co.brivedex.imis.feature.markets.domain.model.MarketGroup group;

    public MarketsNullaryGroupDispatcher(bf.c_2 callback, co.brivedex.imis.feature.markets.domain.model.MarketGroup group, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.group = group;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return MarketsLocationScreenKt.onGroupClicked(callback, group);
            default:
                return MarketsScreenKt.onGroupToggle(callback, group);
        }
    }
}
