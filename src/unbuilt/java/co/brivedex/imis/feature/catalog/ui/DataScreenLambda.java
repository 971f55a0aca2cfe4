/*
 * Dispatches a four-argument invoke to one of five list-item or route renderers in different
 * feature packages, picked by the int in write. invoke casts the three Object fields back to the
 * types each variant expects, so the constructor arguments must match the chosen variant's casts
 * or the call throws ClassCastException. The call's first two arguments become the item scope and
 * index, or v0.j and j6.j values in the default case. The last two become the composer and an
 * integer.
 */
package co.brivedex.imis.feature.catalog.ui;

import bf.c_2;

import co.brivedex.imis.feature.catalog.presentation.CatalogUiState;
import co.brivedex.imis.feature.favorites.ui.FavoritesScreenKt;
import co.brivedex.imis.feature.markets.presentation.MarketsUiState;
import co.brivedex.imis.feature.markets.ui.MarketsScreenKt;
import co.brivedex.imis.feature.notifications.presentation.NotificationsUiState;
import co.brivedex.imis.feature.notifications.ui.NotificationsScreenKt;
import co.brivedex.imis.navigation.graph.AccountNavGraphKt;

import java.util.List;

// The Object fields hold different types depending on the variant.
public final class DataScreenLambda implements bf.g_2 {
    public final Object BridgeTracker;
    public final Object activity;
    public final Object bind;
    public final int write;

    /**
     * In the general constructor, values 0, 2 and 3 expect an o6.b_2, the matching UiState and a
     * c_2 callback, in that order. 4 or any other value goes to accountRouteContent and expects a
     * j6.b0_2, a bf.a_2 and a String.
     */
    public DataScreenLambda(Object obj, Object obj2, Object obj3, int i8) {
        this.write = i8;
        this.activity = obj;
        this.bind = obj2;
        this.BridgeTracker = obj3;
    }

    @Override // bf.g_2
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Object obj5 = this.activity;
        g2.n_2 composer = (g2.n_2) obj3;
        int iIntValue2 = ((Integer) obj4).intValue();
        // Only obj4 is unboxed. Cases 0 to 3 pass obj2 on as a boxed Integer, so a null index
        // reaches the callee unchanged.
        switch (this.write) {
            case 0:
                return CatalogScreenKt.catalogListItem((o6.b_2) obj5, (CatalogUiState) this.bind, (c_2) this.BridgeTracker, (g1.c_2) obj, (Integer) obj2, composer, iIntValue2);
            case 1:
                return FavoritesScreenKt.favoritesListItem((List) obj5, (c_2) this.BridgeTracker, (c_2) this.bind, (g1.c_2) obj, (Integer) obj2, composer, iIntValue2);
            case 2:
                return MarketsScreenKt.marketsListItem((o6.b_2) obj5, (MarketsUiState) this.bind, (c_2) this.BridgeTracker, (g1.c_2) obj, (Integer) obj2, composer, iIntValue2);
            case 3:
                return NotificationsScreenKt.notificationsListItem((o6.b_2) obj5, (NotificationsUiState) this.bind, (c_2) this.BridgeTracker, (g1.c_2) obj, (Integer) obj2, composer, iIntValue2);
            default:
                return AccountNavGraphKt.accountRouteContent((j6.b0_2) obj5, (bf.a_2) this.bind, (String) this.BridgeTracker, (v0.j) obj, (j6.j) obj2, composer, iIntValue2);
        }
    }

    /**
     * The favorites constructor fixes variant 1. It stores the second callback in bind and the
     * first in BridgeTracker, so case 1 passes oneArgFunction before oneArgFunction2, matching
     * this parameter order.
     */
    public DataScreenLambda(List list, c_2 oneArgFunction, c_2 oneArgFunction2) {
        this.write = 1;
        this.activity = list;
        this.bind = oneArgFunction2;
        this.BridgeTracker = oneArgFunction;
    }
}
