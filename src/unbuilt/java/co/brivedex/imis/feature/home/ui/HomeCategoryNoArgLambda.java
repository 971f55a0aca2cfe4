/*
 * Binds an intent callback to a single category so that a no-argument invoke() can pass both to
 * one of two HomeScreenKt helpers picked by classId.
 */
package co.brivedex.imis.feature.home.ui;

import co.brivedex.imis.feature.home.domain.model.HomeCategory;

public final class HomeCategoryNoArgLambda implements bf.a_2 {
    // Selects which of the merged lambda bodies invoke() runs.
    public final int classId;
    public final bf.c_2 onIntent;
    public final HomeCategory category;

    public HomeCategoryNoArgLambda(bf.c_2 oneArgFunction, HomeCategory homeCategory, int classId) {
        this.classId = classId;
        this.onIntent = oneArgFunction;
        this.category = homeCategory;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return HomeScreenKt.categoryRowItemAction(this.onIntent, this.category);
            // Every classId except 0, such as 1 or -1, runs categoryRowAction.
            default:
                return HomeScreenKt.categoryRowAction(this.onIntent, this.category);
        }
    }
}
