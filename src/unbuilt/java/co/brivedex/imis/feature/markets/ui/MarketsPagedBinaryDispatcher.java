/*
 * Holds two bf.a_2 actions, an s2.r_2 holder and two ints, and on invoke forwards all five with
 * the two call-time arguments to either a location sheet host or a preorder bottom-actions
 * function. Kind 0 picks the sheet host and any other kind picks the preorder actions, so the same
 * fields serve two different screens.
 */
package co.brivedex.imis.feature.markets.ui;

public final class MarketsPagedBinaryDispatcher implements bf.e_2 {

    public final int kind;
    public final bf.a_2 first;
    public final bf.a_2 second;
    public final s2.r_2 holder;
    public final int paramA;
    public final int paramB;

    public MarketsPagedBinaryDispatcher(
            bf.a_2 first,
            bf.a_2 second,
            s2.r_2 holder,
            int paramA,
            int paramB,
            int kind) {

        this.kind = kind;
        this.first = first;
        this.second = second;
        this.holder = holder;
        this.paramA = paramA;
        this.paramB = paramB;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {

        switch (this.kind) {

            case 0:
                // p1 is unboxed here and in the default branch, so a null p1 throws before either
                // callee runs.
                return co.brivedex.imis.feature.markets.ui.MarketsLocationScreenKt.locationDisabledSheetHost(
                        this.first, this.second, this.holder,
                        this.paramA, this.paramB,
                        (g2.n_2) p0, ((Integer) p1).intValue());


            default:
                return co.brivedex.imis.feature.preorder.ui.PreorderScreenKt.renderBottomActions(
                        this.first, this.second, this.holder,
                        this.paramA, this.paramB,
                        (g2.n_2) p0, ((Integer) p1).intValue());

        }

    }

}
