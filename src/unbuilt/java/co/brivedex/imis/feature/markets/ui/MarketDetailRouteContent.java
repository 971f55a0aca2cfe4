package co.brivedex.imis.feature.markets.ui;

import android.content.Context;

import co.brivedex.imis.feature.markets.presentation.MarketDetailViewModel;

import g2.d1_2;
import g2.w2_2;

public final class MarketDetailRouteContent implements bf.e_2 {
    public final MarketDetailViewModel $viewModel;
    public final int $selectedIndex;
    public final String $marketId;
    public final bf.c_2 $onSelect;
    public final w2_2 $listState;
    public final bf.c_2 $onBack;
    public final bf.a_2 $onRetry;
    public final bf.c_2 $onOpen;
    public final Context $context;
    public final bf.a_2 $onRefresh;
    public final String $sourceName;
    public final bf.a_2 $onLoadMore;
    public final bf.a_2 $topSectionOnBack;
    public final d1_2 $topSectionScrollState$delegate;

    /**
     * Parameters come in the same order that invoke passes them on. Reordering one list without
     * the other would still compile while swapping values of the same type, such as the four
     * bf.a_2 callbacks onRetry, onRefresh, onLoadMore and topSectionOnBack.
     */
    public MarketDetailRouteContent(MarketDetailViewModel viewModel, int selectedIndex, String marketId, bf.c_2 onSelect, d1_2 listState, bf.c_2 onBack, bf.a_2 onRetry, bf.c_2 onOpen, Context context, bf.a_2 onRefresh, String sourceName, bf.a_2 onLoadMore, bf.a_2 topSectionOnBack, d1_2 topSectionScrollState) {
        this.$viewModel = viewModel;
        this.$selectedIndex = selectedIndex;
        this.$marketId = marketId;
        this.$onSelect = onSelect;
        this.$listState = listState;
        this.$onBack = onBack;
        this.$onRetry = onRetry;
        this.$onOpen = onOpen;
        this.$context = context;
        this.$onRefresh = onRefresh;
        this.$sourceName = sourceName;
        this.$onLoadMore = onLoadMore;
        this.$topSectionOnBack = topSectionOnBack;
        this.$topSectionScrollState$delegate = topSectionScrollState;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The first argument is cast to g2.n_2 and the second is unboxed from Integer. A null
        // second argument throws NullPointerException, and an argument of another type throws
        // ClassCastException.
        g2.n_2 composer = (g2.n_2) object;
        int changed = (Integer) object2;
        return MarketDetailRouteKt.marketDetailRoute(this.$viewModel, this.$selectedIndex, this.$marketId, this.$onSelect, this.$listState, this.$onBack, this.$onRetry, this.$onOpen, this.$context, this.$onRefresh, this.$sourceName, this.$onLoadMore, this.$topSectionOnBack, this.$topSectionScrollState$delegate, composer, changed);
    }
}
