/*
 * Holds a bf.c_2 and a MarketsUiState and, on invoke with three call-time arguments, builds either
 * the top app bar content or the search field. Both constructors take the same two types, so the
 * argument order at the call site picks the kind: callback first gives 0, state first gives 1.
 */
package co.brivedex.imis.feature.markets.ui;

public final class MarketsStateTernaryDispatcher implements bf.f_2 {

    public final int kind;
    public final bf.c_2 callback;
    public final co.brivedex.imis.feature.markets.presentation.MarketsUiState state;

    public MarketsStateTernaryDispatcher(
            bf.c_2 callback,
            co.brivedex.imis.feature.markets.presentation.MarketsUiState state
    ) {
        this.kind = 0;
        this.callback = callback;
        this.state = state;
    }

    public MarketsStateTernaryDispatcher(
            co.brivedex.imis.feature.markets.presentation.MarketsUiState state,
            bf.c_2 callback
    ) {
        this.kind = 1;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch (kind) {
            case 0:
                return MarketsScreenKt.TopAppBarContent(
                        this.callback,
                        this.state,
                        (e1.u0_2) p0,
                        (g2.n_2) p1,
                        (Integer) p2
                );

            // Only kind 1 reaches here, since kind is final and set only to 0 or 1. p0 is cast to
            // v0.w_2 here, not to e1.u0_2.
            default: // 1
                return MarketsScreenKt.SearchField(
                        this.state,
                        this.callback,
                        (v0.w_2) p0,
                        (g2.n_2) p1,
                        (Integer) p2
                );
        }
    }
}
