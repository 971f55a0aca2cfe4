/*
 * Binds an int and a c_2 callback into a no-argument action that calls one of five functions from
 * the catalog and product detail screens.
 */
package co.brivedex.imis.feature.catalog.ui;

import bf.c_2;

import co.brivedex.imis.feature.productdetail.ui.ProductDetailRouteKt;
import co.brivedex.imis.feature.productdetail.ui.ProductDetailScreenKt;

public final class IdActionLambda implements bf.a_2 {
    public final c_2 Volume;
    public final int onFirst$1$2;
    public final int read;

    /**
     * The first int, i8, is the value handed to the callee, and the last, i10, picks the case. For
     * example, IdActionLambda(42, cb, 2) calls invokeCallbackWithIntValue(42, cb). A selector of 4
     * or higher, or a negative one, reaches emitLoadProduct.
     */
    public IdActionLambda(int i8, c_2 oneArgFunction, int i10) {
        this.read = i10;
        this.Volume = oneArgFunction;
        this.onFirst$1$2 = i8;
    }

    @Override // bf.a_2
    public final Object invoke() {
        int i8 = this.read;
        switch (i8) {
            case 0:
                return CatalogScreenKt.filterListSheetItem(this.onFirst$1$2, this.Volume);
            case 1:
                return ProductDetailRouteKt.invokeCallbackWithInt(this.onFirst$1$2, this.Volume);
            case 2:
                return ProductDetailRouteKt.invokeCallbackWithIntValue(this.onFirst$1$2, this.Volume);
            case 3:
                return ProductDetailRouteKt.invokeCallbackWithIntId(this.onFirst$1$2, this.Volume);
            default:
                return ProductDetailScreenKt.emitLoadProduct(this.onFirst$1$2, this.Volume);
        }
    }
}
