/*
 * Turns a category into a two-argument callback that draws it either as a catalog chip (kind 0) or
 * as a categories-screen item.
 */
package co.brivedex.imis.feature.catalog.ui;

import bf.e_2;

import co.brivedex.imis.feature.catalog.domain.model.Category;

public final class CategoryBiAction implements e_2 {
    // selects which call invoke() forwards to
    public final int kind;

    public final Category category;

    public CategoryBiAction(Category category, int kind) {
        this.kind = kind;
        this.category = category;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The casts happen before the switch, so a wrong composer type or a null flag fails
        // whatever kind is set.
        int caseKind = kind;
        g2.n_2 composer = (g2.n_2) p1;
        int changed = (Integer) p2;
        switch (caseKind) {
            case 0:
                return CatalogScreenKt.categoryChip(category, composer, changed);
            default:
                return CategoriesScreenKt.categoryItemContent(category, composer, changed);
        }

    }
}
