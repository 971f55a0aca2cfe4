/*
 * Captures one category. When invoked with two arguments, it casts them to the composer type and
 * an Integer and passes them with the category to categoryChip or renderCategoryIcon, as classId
 * selects.
 */
package co.brivedex.imis.feature.home.ui;

import co.brivedex.imis.feature.home.domain.model.HomeCategory;

public final class HomeCategoryRowLambda implements bf.e_2 {
    // Selects which of the merged lambda bodies invoke() runs.
    public final int classId;
    public final HomeCategory category;

    public HomeCategoryRowLambda(HomeCategory homeCategory, int classId) {
        this.classId = classId;
        this.category = homeCategory;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int classId = this.classId;
        g2.n_2 composer = (g2.n_2) obj;
        // Unboxing throws NullPointerException if the second argument is null, and
        // ClassCastException if it is not an Integer.
        int intValue = (Integer) obj2;
        switch (classId) {
            case 0:
                return HomeScreenKt.categoryChip(this.category, composer, intValue);
            default:
                return HomeScreenKt.renderCategoryIcon(this.category, composer, intValue);
        }
    }
}
