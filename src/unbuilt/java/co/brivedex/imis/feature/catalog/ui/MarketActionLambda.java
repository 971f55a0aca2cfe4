/*
 * Turns a market and a c_2 callback into a no-argument action for clicks on market rows across the
 * catalog, favorites, markets and search screens. The constructor's int picks which screen
 * function receives the pair, and each case passes the callback first and the market second.
 */
package co.brivedex.imis.feature.catalog.ui;

import bf.c_2;

import co.brivedex.imis.core.model.market.Market;
import co.brivedex.imis.feature.favorites.ui.FavoritesScreenKt;
import co.brivedex.imis.feature.markets.ui.MarketsScreenKt;
import co.brivedex.imis.feature.search.ui.SearchScreenKt;

public final class MarketActionLambda implements bf.a_2 {
    public final c_2 AudioAttributesCompatApi21;
    public final int read;
    public final Market write;

    /**
     * Selector values 0 to 5 map to specific handlers. 6 or any other value, negative ones
     * included, falls through to SearchScreenKt.onMarketItemClick. CatalogScreenKt and
     * MarketsScreenKt each declare an onMarketClick, and cases 0 and 4 tell them apart by the
     * qualifying class.
     */
    public MarketActionLambda(c_2 oneArgFunction, Market market, int i8) {
        this.read = i8;
        this.AudioAttributesCompatApi21 = oneArgFunction;
        this.write = market;
    }

    @Override // bf.a_2
    public final Object invoke() {
        int i8 = this.read;
        switch (i8) {
            case 0:
                return CatalogScreenKt.onMarketClick(this.AudioAttributesCompatApi21, this.write);
            case 1:
                return CatalogScreenKt.onMarketSelect(this.AudioAttributesCompatApi21, this.write);
            case 2:
                return FavoritesScreenKt.onFavoriteMarketClick(this.AudioAttributesCompatApi21, this.write);
            case 3:
                return FavoritesScreenKt.onFavoriteMarketSelect(this.AudioAttributesCompatApi21, this.write);
            case 4:
                return MarketsScreenKt.onMarketClick(this.AudioAttributesCompatApi21, this.write);
            case 5:
                return MarketsScreenKt.onToggleFavorite(this.AudioAttributesCompatApi21, this.write);
            default:
                return SearchScreenKt.onMarketItemClick(this.AudioAttributesCompatApi21, this.write);
        }
    }
}
