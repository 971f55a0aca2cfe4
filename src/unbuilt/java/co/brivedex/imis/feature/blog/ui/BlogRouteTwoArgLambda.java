/*
 * A two-argument callable that holds a single w2_2 value. For kind 0 it passes that value to
 * BlogPostDetailRouteKt.renderTopBarTitle, and for any other kind to
 * BrandsRouteKt.searchIconContent, along with both call arguments.
 */
package co.brivedex.imis.feature.blog.ui;

import co.brivedex.imis.feature.catalog.ui.BrandsRouteKt;

import g2.n_2;
import g2.w2_2;

public final class BlogRouteTwoArgLambda implements bf.e_2 {
    public final int kind;
    public final w2_2 state;

    public BlogRouteTwoArgLambda(w2_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        n_2 composer = (n_2) obj;
        // Unboxing happens before the switch, so a null or non-Integer second argument fails
        // whichever branch kind selects.
        int intValue = ((Integer) obj2).intValue();
        // kind selects which of the merged lambda bodies runs
        switch (i) {
            case 0:
                return BlogPostDetailRouteKt.renderTopBarTitle(this.state, composer, intValue);
            default:
                return BrandsRouteKt.searchIconContent(this.state, composer, intValue);
        }
    }
}
