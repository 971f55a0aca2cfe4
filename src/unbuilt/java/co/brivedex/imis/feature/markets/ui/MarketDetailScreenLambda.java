package co.brivedex.imis.feature.markets.ui;

import co.brivedex.imis.core.model.market.Market;
import co.brivedex.imis.feature.profile.presentation.ProfileUiState;
import co.brivedex.imis.feature.profile.ui.ProfileScreenKt;

import java.util.List;
import java.util.Map;

import s2.r_2;

public final class MarketDetailScreenLambda implements bf.e_2 {
    // 0 renders the market detail content, anything else the profile screen
    public final int $variant;
    /**
     * Holds the Market in variant 0 and the ProfileUiState in variant 1. invoke casts it by
     * variant, so changing what a constructor stores here without changing the matching branch
     * throws ClassCastException.
     */
    public final Object $uiState;
    public final bf.c_2 $onSelectMarket;
    public final bf.a_2 $onEdit;
    public final bf.a_2 $onShare;
    public final bf.a_2 $onOpenOrders;
    public final bf.a_2 $onOpenChat;
    public final bf.a_2 $onOpenMarketDetail;
    /**
     * These four Object fields hold a List, two Maps and a String in variant 0 but bf.a_2
     * callbacks in variant 1, which is why they cannot have a narrower type.
     */
    public final Object $choosedCategories;
    public final Object $categoryOptions;
    public final Object $content;
    public final Object $locationText;
    /**
     * These five fields are cast in invoke to bf.c_2 for variant 0 and to bf.a_2 for variant 1.
     */
    public final me.e_2 $onSearchQueryChange;
    public final me.e_2 $onToggleSearch;
    public final me.e_2 $onOpenLocationSettings;
    public final me.e_2 $onShowMapMode;
    public final me.e_2 $onRetryMarkets;
    public final r_2 $modifier;
    /**
     * The three ints pass unchanged to either target, after all other stored values and before the
     * two invoke arguments.
     */
    public final int $flags;
    public final int $flags1;
    public final int $flags2;

    /**
     * Sets variant 1, so invoke reaches callProfileScreen. Its parameters follow that function's
     * order, with the modifier near the end.
     */
    public MarketDetailScreenLambda(ProfileUiState uiState, bf.c_2 onSelectMarket, bf.a_2 onEdit, bf.a_2 onShare, bf.a_2 onOpenOrders, bf.a_2 onOpenChat, bf.a_2 onOpenMarketDetail, bf.a_2 choosedCategories, bf.a_2 categoryOptions, bf.a_2 content, bf.a_2 locationText, bf.a_2 onSearchQueryChange, bf.a_2 onToggleSearch, bf.a_2 onOpenLocationSettings, bf.a_2 onShowMapMode, bf.a_2 onRetryMarkets, r_2 modifier, int flags, int flags1, int flags2) {
        this.$variant = 1;
        this.$uiState = uiState;
        this.$onSelectMarket = onSelectMarket;
        this.$onEdit = onEdit;
        this.$onShare = onShare;
        this.$onOpenOrders = onOpenOrders;
        this.$onOpenChat = onOpenChat;
        this.$onOpenMarketDetail = onOpenMarketDetail;
        this.$choosedCategories = choosedCategories;
        this.$categoryOptions = categoryOptions;
        this.$content = content;
        this.$locationText = locationText;
        this.$onSearchQueryChange = onSearchQueryChange;
        this.$onToggleSearch = onToggleSearch;
        this.$onOpenLocationSettings = onOpenLocationSettings;
        this.$onShowMapMode = onShowMapMode;
        this.$onRetryMarkets = onRetryMarkets;
        this.$modifier = modifier;
        this.$flags = flags;
        this.$flags1 = flags1;
        this.$flags2 = flags2;
    }

    /**
     * Sets variant 0, with the modifier first, as marketDetailContentWithRoute takes it. Each
     * constructor mirrors its own target's parameter order rather than the other's.
     */
    public MarketDetailScreenLambda(r_2 modifier, Market market, List choosedCategories, Map categoryOptions, Map content, String locationText, bf.a_2 onEdit, bf.a_2 onShare, bf.c_2 onSelectMarket, bf.a_2 onOpenOrders, bf.a_2 onOpenChat, bf.a_2 onOpenMarketDetail, bf.c_2 onSearchQueryChange, bf.c_2 onToggleSearch, bf.c_2 onOpenLocationSettings, bf.c_2 onShowMapMode, bf.c_2 onRetryMarkets, int flags, int flags1, int flags2) {
        this.$variant = 0;
        this.$modifier = modifier;
        this.$uiState = market;
        this.$choosedCategories = choosedCategories;
        this.$categoryOptions = categoryOptions;
        this.$content = content;
        this.$locationText = locationText;
        this.$onEdit = onEdit;
        this.$onShare = onShare;
        this.$onSelectMarket = onSelectMarket;
        this.$onOpenOrders = onOpenOrders;
        this.$onOpenChat = onOpenChat;
        this.$onOpenMarketDetail = onOpenMarketDetail;
        this.$onSearchQueryChange = onSearchQueryChange;
        this.$onToggleSearch = onToggleSearch;
        this.$onOpenLocationSettings = onOpenLocationSettings;
        this.$onShowMapMode = onShowMapMode;
        this.$onRetryMarkets = onRetryMarkets;
        this.$flags = flags;
        this.$flags1 = flags1;
        this.$flags2 = flags2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Only 0 is matched, and the constructors set only 0 or 1, so the default branch serves
        // exactly the ProfileUiState case.
        switch (this.$variant) {
            case 0: {
                g2.n_2 composer = (g2.n_2) object;
                int changed = (Integer) object2;
                // For example, a Market-built instance casts $uiState to Market,
                // $choosedCategories to List and $locationText to String before calling.
                return MarketDetailRouteKt.marketDetailContentWithRoute(this.$modifier, (Market) this.$uiState, (List) this.$choosedCategories, (Map) this.$categoryOptions, (Map) this.$content, (String) this.$locationText, this.$onEdit, this.$onShare, this.$onSelectMarket, this.$onOpenOrders, this.$onOpenChat, this.$onOpenMarketDetail, (bf.c_2) this.$onSearchQueryChange, (bf.c_2) this.$onToggleSearch, (bf.c_2) this.$onOpenLocationSettings, (bf.c_2) this.$onShowMapMode, (bf.c_2) this.$onRetryMarkets, this.$flags, this.$flags1, this.$flags2, composer, changed);
            }
            default: {
                g2.n_2 composer = (g2.n_2) object;
                int changed = (Integer) object2;
                return ProfileScreenKt.callProfileScreen((ProfileUiState) this.$uiState, this.$onSelectMarket, this.$onEdit, this.$onShare, this.$onOpenOrders, this.$onOpenChat, this.$onOpenMarketDetail, (bf.a_2) this.$choosedCategories, (bf.a_2) this.$categoryOptions, (bf.a_2) this.$content, (bf.a_2) this.$locationText, (bf.a_2) this.$onSearchQueryChange, (bf.a_2) this.$onToggleSearch, (bf.a_2) this.$onOpenLocationSettings, (bf.a_2) this.$onShowMapMode, (bf.a_2) this.$onRetryMarkets, this.$modifier, this.$flags, this.$flags1, this.$flags2, composer, changed);
            }
        }
    }
}
