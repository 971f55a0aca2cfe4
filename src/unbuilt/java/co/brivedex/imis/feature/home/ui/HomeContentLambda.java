/*
 * Keeps the state for two unrelated four-argument callbacks in one class: a banner pager page for
 * the home screen and an order list item for the orders screen. The constructor that runs sets
 * classId, so each instance only ever takes one branch. The untyped slots first, second and third
 * hold different types per branch. invoke() casts those slots and its four arguments back, then
 * forwards everything plus onIntent to the matching HomeScreenKt or OrdersScreenKt function.
 */
package co.brivedex.imis.feature.home.ui;

import co.brivedex.imis.feature.orders.presentation.OrdersUiState;
import co.brivedex.imis.feature.orders.ui.OrdersScreenKt;

import g2.b1_2;

import java.util.List;

import o6.b_2;

public final class HomeContentLambda implements bf.g_2 {
    // Selects which of the merged lambda bodies invoke() runs.
    public final int classId;
    public final Object first;
    public final Object second;
    public final Object third;
    public final bf.c_2 onIntent;

    public HomeContentLambda(List list, o4.c_2 densityScope, b1_2 mapLayerState, bf.c_2 oneArgFunction) {
        // classId is fixed at 0 here rather than passed in, so this constructor can only produce
        // the banner pager branch.
        this.classId = 0;
        this.first = list;
        this.second = densityScope;
        this.third = mapLayerState;
        this.onIntent = oneArgFunction;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        switch (this.classId) {
            case 0: {
                List list = (List) this.first;
                o4.c_2 densityScope = (o4.c_2) this.second;
                b1_2 mapLayerState = (b1_2) this.third;
                j1.p_2 pager = (j1.p_2) p1;
                int page = (int) p2;
                g2.n_2 composer = (g2.n_2) p3;
                int changed = (int) p4;
                return HomeScreenKt.renderBannerPager(list, densityScope, mapLayerState, this.onIntent, pager, page, composer, changed);
            }
            default: {
                b_2 lazyListScope = (b_2) this.first;
                OrdersUiState state = (OrdersUiState) this.second;
                String text = (String) this.third;
                g1.c_2 lazyItemScope = (g1.c_2) p1;
                int index = (int) p2;
                g2.n_2 composer2 = (g2.n_2) p3;
                int changed2 = (int) p4;
                return OrdersScreenKt.renderOrderItem(lazyListScope, state, this.onIntent, text, lazyItemScope, index, composer2, changed2);
            }
        }
    }

    /**
     * Sets classId to 1 and stores the text in third, which the default branch reads back as a
     * String.
     */
    public HomeContentLambda(b_2 lazyListScope, OrdersUiState state, bf.c_2 oneArgFunction, String text) {
        this.classId = 1;
        this.first = lazyListScope;
        this.second = state;
        this.onIntent = oneArgFunction;
        this.third = text;
    }
}
