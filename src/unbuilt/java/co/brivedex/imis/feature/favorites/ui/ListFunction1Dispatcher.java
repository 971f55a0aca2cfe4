/*
 * Pairs a captured list with one of two consumers, chosen by index.
 */
package co.brivedex.imis.feature.favorites.ui;

import co.brivedex.imis.feature.productdetail.ui.ProductFeaturesScreenKt;

import g1.r_2;

import java.util.List;

public final class ListFunction1Dispatcher implements bf.c_2 {
    // Selects which lambda body invoke runs.
    public final int caseIndex;
    public final List items;

    public ListFunction1Dispatcher(int caseIndex, List items) {
        this.caseIndex = caseIndex;
        this.items = items;
    }

    /**
     * The expected argument changes with the index. Case 0 casts value to Integer for the
     * favorites count label; any other index casts it to r_2 and renders attribute items, passing
     * the list first.
     */
    @Override
    public final Object invoke(Object value) {

        return switch (this.caseIndex) {
            case 0 -> FavoritesScreenKt.favoriteCountLabel((Integer) value, this.items);
            default ->
                    ProductFeaturesScreenKt.renderAttributeItems(this.items, (r_2) value);
        };
    }


}
