/*
 * Captures a category, its click action, a modifier and two int flag words. On invoke(), it
 * forwards them with the composer and the caller's int to renderCategoryChip for classId 0, or to
 * renderCategoryIconCard for any other value.
 */
package co.brivedex.imis.feature.home.ui;

import co.brivedex.imis.feature.home.domain.model.HomeCategory;

public final class HomeProductRowLambda implements bf.e_2 {
    // Selects which of the merged lambda bodies invoke() runs.
    public final int classId;
    public final HomeCategory category;
    public final bf.a_2 onClick;
    public final s2.r_2 modifier;
    public final int changed;
    public final int defaults;

    public HomeProductRowLambda(HomeCategory homeCategory, bf.a_2 function0, s2.r_2 modifier, int i, int i2, int classId) {
        this.classId = classId;
        this.category = homeCategory;
        this.onClick = function0;
        this.modifier = modifier;
        // changed and defaults are stored exactly as given and passed on in the same positions, so
        // swapping i and i2 at the call site would silently feed the wrong flags.
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0: {
                g2.n_2 composer = (g2.n_2) obj;
                int intValue = (int) obj2;
                return HomeScreenKt.renderCategoryChip(this.category, this.onClick, this.modifier, this.changed, this.defaults, composer, intValue);
            }
            default: {
                g2.n_2 composer = (g2.n_2) obj;
                int intValue = (int) obj2;
                return HomeScreenKt.renderCategoryIconCard(this.category, this.onClick, this.modifier, this.changed, this.defaults, composer, intValue);
            }
        }
    }
}
