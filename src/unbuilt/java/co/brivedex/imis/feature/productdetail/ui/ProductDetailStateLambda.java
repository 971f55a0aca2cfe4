/*
 * Captures a detail UI state and a caller-chosen kind. When invoked, it casts its arguments to a
 * Composer and Integer flags and renders through one of two ProductDetailScreenKt functions.
 */
package co.brivedex.imis.feature.productdetail.ui;

import functions.TwoArgFunction;

import co.brivedex.imis.feature.productdetail.presentation.ProductDetailUiState;

import runtime.Composer;

// Recomposition lambda over the detail state; kind 0 renders the title, any other kind the bookmark icon.
public final class ProductDetailStateLambda implements TwoArgFunction {
    public final int kind;
    public final ProductDetailUiState state;

    /**
     * kind comes from the caller and is not checked, so any value but 0, such as 1 or -1, selects
     * the bookmark icon.
     */
    public ProductDetailStateLambda(ProductDetailUiState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = kind;
        Composer composer = (Composer) obj;
        int flags = (Integer) obj2;
        switch (i) {
            case 0:
                return ProductDetailScreenKt.productTitleText(state, composer, flags);
            default:
                return ProductDetailScreenKt.bookmarkIconContent(state, composer, flags);
        }
    }
}
