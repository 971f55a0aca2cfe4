/*
 * Renders a captured list of banners either as a list (classId 0) or as a grid (any other id),
 * passing through the intent callback, a stored height and the invoke() arguments.
 */
package co.brivedex.imis.feature.home.ui;

import java.util.List;

public final class HomeSectionLambda implements bf.e_2 {
    // Selects which of the merged lambda bodies invoke() runs.
    public final int classId;
    public final List banners;
    public final int bannersRequiredHeight;

    public HomeSectionLambda(List list, bf.c_2 oneArgFunction, int i, int classId) {
        this.classId = classId;
        this.banners = list;
        this.onIntent = oneArgFunction;
        this.bannersRequiredHeight = i;
    }

    public final bf.c_2 onIntent;

    @Override
    public final Object invoke(Object obj, Object i) {
        int classId = this.classId;
        g2.n_2 composer = (g2.n_2) obj;
        int intValue = (Integer) i;
        // Read before the switch because both branches take the same height; only the layout
        // function differs.
        int requiredHeight = this.bannersRequiredHeight;
        switch (classId) {
            case 0:
                return HomeScreenKt.renderBannerList(this.banners, this.onIntent, requiredHeight, composer, intValue);
            default:
                return HomeScreenKt.renderBannerGrid(this.banners, this.onIntent, requiredHeight, composer, intValue);
        }
    }
}
