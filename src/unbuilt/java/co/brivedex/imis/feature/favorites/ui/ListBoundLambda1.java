/*
 * Builds list content for a g1.r_2 scope from a captured list and two callbacks. By index, it
 * sends them to the favorites list builder or to one of two market location builders.
 */
package co.brivedex.imis.feature.favorites.ui;

import co.brivedex.imis.feature.markets.ui.MarketsLocationScreenKt;

import g1.r_2;

import java.util.List;

public final class ListBoundLambda1 implements bf.c_2 {
    // Selects which lambda body invoke runs.
    public final int caseIndex;
    public final List items;
    public final bf.c_2 first;
    public final bf.c_2 second;

    public ListBoundLambda1(List items, bf.c_2 first, bf.c_2 second, int caseIndex) {
        this.caseIndex = caseIndex;
        this.items = items;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object scope) {


        // Every case passes items, first and second in the same order, with the cast scope last;
        // any index other than 0 or 1 builds the market list.
        return switch (this.caseIndex) {
            case 0 ->
                    FavoritesScreenKt.favoriteItemsList(this.items, this.first, this.second, (r_2) scope);
            case 1 ->
                    MarketsLocationScreenKt.carouselItems(this.items, this.first, this.second, (r_2) scope);
            default ->
                    MarketsLocationScreenKt.marketListItems(this.items, this.first, this.second, (r_2) scope);
        };
    }


}
