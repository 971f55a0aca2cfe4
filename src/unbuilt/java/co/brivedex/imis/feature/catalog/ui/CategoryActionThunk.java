/*
 * Captures a handler and a category so that a no-argument call can report a click on that
 * category. Kind 0 reports it from the catalog screen and any other kind from the categories
 * screen.
 */
package co.brivedex.imis.feature.catalog.ui;

import bf.a_2;
import bf.c_2;

import co.brivedex.imis.feature.catalog.domain.model.Category;

public final class CategoryActionThunk implements a_2 {
    // selects which call invoke() forwards to
    public final int kind;

    public final c_2 handler;
    public final Category category;

    public CategoryActionThunk(c_2 handler, Category category, int kind) {
        this.kind = kind;
        this.handler = handler;
        this.category = category;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return CatalogScreenKt.onCategoryClick(handler, category);
            default:
                return CategoriesScreenKt.onCategoryItemClick(handler, category);
        }


    }
}
