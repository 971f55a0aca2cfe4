/*
 * Stores a list, a text, a reference and two ints, and on invoke passes all five plus the two
 * call-time arguments to one of three pager or section functions chosen by kind. The stored values
 * keep their declared types, so only the call-time arguments are cast. p0 must be a g2.n_2, and p1
 * must be a non-null Integer because intValue is called on it.
 */
package co.brivedex.imis.feature.markets.ui;

import java.util.List;

import s2.r_2;

public final class MarketBinaryRangeDispatcher implements bf.e_2 {

    public final int kind;
    public final List items;
    public final String text;
    public final r_2 ref;
    public final int paramA;
    public final int paramB;

    public MarketBinaryRangeDispatcher(
            List items,
            String text,
            r_2 ref,
            int paramA,
            int paramB,
            int kind) {

        this.kind = kind;
        this.items = items;
        this.text = text;
        this.ref = ref;
        this.paramA = paramA;
        this.paramB = paramB;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {

        switch (kind) {

            case 0:
                return MarketDetailRouteKt.marketCoverPagerContent(
                        this.items, this.text, this.ref,
                        this.paramA, this.paramB,
                        (g2.n_2) p0, ((Integer) p1).intValue()
                );


            case 1:
                return co.brivedex.imis.feature.productdetail.ui
                        .ProductDetailScreenKt.productCoverPager(
                                this.items, this.text, this.ref,
                                this.paramA, this.paramB,
                                (g2.n_2) p0, ((Integer) p1).intValue()
                        );


            // Every kind except 0 and 1 lands here, so kind 2 and any larger or negative value
            // call the discount section.
            default:
                return co.brivedex.imis.feature.productdetail.ui
                        .ProductDetailScreenKt.volumetricDiscountSection(
                                this.items, this.text, this.ref,
                                this.paramA, this.paramB,
                                (g2.n_2) p0, ((Integer) p1).intValue()
                        );

        }

    }

}
