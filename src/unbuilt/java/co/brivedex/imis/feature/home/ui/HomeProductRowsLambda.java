/*
 * Holds one product row section with its intent callback, two maps and a pixel height. On
 * invoke(), it renders that row through renderAmazingProductRow for classId 0 or through
 * renderProductRow for any other id.
 */
package co.brivedex.imis.feature.home.ui;

import co.brivedex.imis.feature.home.domain.model.RichHomeSection;

import java.util.Map;

public final class HomeProductRowsLambda implements bf.e_2 {
    // Selects which of the merged lambda bodies invoke() runs.
    public final int classId;
    public final Map cardWidthPx;
    public final bf.c_2 onIntent;
    public final Map rowHeightDp;
    public final int rowHeightPx;
    public final RichHomeSection.ProductRow section;

    public HomeProductRowsLambda(RichHomeSection.ProductRow productRow, bf.c_2 oneArgFunction, Map map, Map map2, int i, int classId) {
        this.classId = classId;
        this.section = productRow;
        this.onIntent = oneArgFunction;
        // The first map becomes rowHeightDp and the second becomes cardWidthPx, and invoke()
        // passes them in that same order, so callers must supply them in this order too.
        this.rowHeightDp = map;
        this.cardWidthPx = map2;
        this.rowHeightPx = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0: {
                g2.n_2 composer = (g2.n_2) obj;
                int intValue = (Integer) obj2;
                return HomeScreenKt.renderAmazingProductRow(this.section, this.onIntent, this.rowHeightDp, this.cardWidthPx, this.rowHeightPx, composer, intValue);
            }
            default: {
                g2.n_2 composer = (g2.n_2) obj;
                int intValue = (Integer) obj2;
                return HomeScreenKt.renderProductRow(this.section, this.onIntent, this.rowHeightDp, this.cardWidthPx, this.rowHeightPx, composer, intValue);
            }
        }
    }
}
