/*
 * Holds a text and an items object and, on invoke, forwards them with four call-time arguments to
 * one of three page or item functions chosen by kind. Items is typed Object because kinds 0 and 1
 * read it as a List while any other kind reads it as an o6.b_2, so the constructor's kind must
 * match what was passed.
 */
package co.brivedex.imis.feature.markets.ui;

import co.brivedex.imis.feature.productdetail.ui.ProductDetailScreenKt;
import co.brivedex.imis.feature.wallet.ui.WalletScreenKt;

import java.util.List;

public final class MarketQuaternaryDispatcher implements bf.g_2 {

    public final int kind;
    public final Object items;
    public final String text;

    public MarketQuaternaryDispatcher(String text, Object items,int kind) {
        this.kind = kind;
        this.items = items;
        this.text = text;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        switch (kind) {
            case  0:
                return MarketDetailRouteKt.marketCoverPage(
                        (List) items,
                        text,
                        (j1.p_2) p0,
                        (Integer) p1,
                        (g2.n_2) p2,
                        (Integer) p3
                );
            case 1 :
                return ProductDetailScreenKt.productCoverPage(
                        (List) items,
                        text,
                        (j1.p_2) p0,
                        (Integer) p1,
                        (g2.n_2) p2,
                        (Integer) p3
                );

            // In this branch the first call-time argument is cast to g1.c_2, not to j1.p_2 as in
            // the two pager branches.
            default:
                return WalletScreenKt.transactionItem(
                        (o6.b_2) items,
                        this.text,
                        (g1.c_2) p0,
                        (Integer) p1,
                        (g2.n_2) p2,
                        (Integer) p3
                );
        }
    }
}
