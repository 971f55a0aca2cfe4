/*
 * Captures a holder and a handler, then fills the scope passed to invoke() with categories, a gift
 * grid, preorder products or a markets list, depending on kind. Kinds 0 to 2 are matched, and any
 * other value takes the search branch.
 */
package co.brivedex.imis.feature.catalog.ui;

import bf.c_2;

import co.brivedex.imis.feature.gifts.ui.GiftsScreenKt;
import co.brivedex.imis.feature.preorder.ui.PreorderScreenKt;
import co.brivedex.imis.feature.search.ui.SearchScreenKt;

public final class CategoryPayloadFunction implements c_2 {
    // selects which call invoke() forwards to
    public final int kind;

    public final o6.b_2 target;
    public final c_2 handler;

    public CategoryPayloadFunction(o6.b_2 target, c_2 handler, int kind) {
        this.kind = kind;
        this.target = target;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0:
                c_2 categoriesHandler = handler;
                g1.r_2 listScope = (g1.r_2) p1;
                return CategoriesScreenKt.buildCategoriesLazyList(target, categoriesHandler, listScope);
            case 1:
                c_2 giftsHandler = handler;
                // Only the gifts branch expects an h1.s_2 scope, while the other three cast to
                // g1.r_2. The caller must therefore pair each kind with the matching scope type.
                h1.s_2 gridScope = (h1.s_2) p1;
                return GiftsScreenKt.buildGiftGrid(target, giftsHandler, gridScope);
            case 2:
                c_2 preorderHandler = handler;
                g1.r_2 preorderScope = (g1.r_2) p1;
                return PreorderScreenKt.buildProductList(target, preorderHandler, preorderScope);
            default:
                c_2 searchHandler = handler;
                g1.r_2 searchScope = (g1.r_2) p1;
                return SearchScreenKt.renderMarketsList(target, searchHandler, searchScope);
        }
    }
}
