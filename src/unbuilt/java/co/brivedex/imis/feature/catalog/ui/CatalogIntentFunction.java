/*
 * Wraps a handler and an index into a one-argument callback. The constructor overload that is
 * called sets kind, and invoke() casts its argument to suit that kind.
 */
package co.brivedex.imis.feature.catalog.ui;

import bf.c_2;

import co.brivedex.imis.feature.productdetail.ui.ProductDetailRouteKt;

public final class CatalogIntentFunction implements c_2 {
    // selects which call invoke() forwards to
    public final int kind;

    public final int index;
    public final c_2 handler;

    /**
     * Passing the index first sets kind 1, so new CatalogIntentFunction(3, h) forwards integer
     * arguments to the product-detail call instead of the string-selection call.
     */
    public CatalogIntentFunction(int index, c_2 handler) {
        this.kind = 1;
        this.index = index;
        this.handler = handler;
    }

    public CatalogIntentFunction(c_2 handler, int index) {
        this.kind = 0;
        this.handler = handler;
        this.index = index;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0:
                int position = this.index;
                String text = (String) p1;
                return CatalogScreenKt.onCatalogStringSelected(handler, position, text);
            // p1 must be a non-null Integer or unboxing fails. Note that this call takes index
            // before handler, the reverse of case 0.
            default:
                int value = (Integer) p1;
                return ProductDetailRouteKt.invokeIfChanged(index, handler, value);
        }
    }
}
