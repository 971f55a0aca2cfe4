/*
 * Captures a product id, a callback, the detail view model and two flag words once. When invoked,
 * it passes them, with the Composer and Integer flags it receives, to one of two route functions.
 * Both routes take the identical argument list, so kind alone decides the target.
 */
package co.brivedex.imis.feature.productdetail.ui;

import functions.Function0;
import functions.TwoArgFunction;

import co.brivedex.imis.feature.productdetail.presentation.ProductDetailViewModel;

import runtime.Composer;

// Recomposition lambda; kind 0 targets the description route, any other kind the features route.
public final class ProductTabRouteLambda implements TwoArgFunction {
    public final int kind;
    public final int productId;
    public final Function0 callback;
    public final ProductDetailViewModel viewModel;
    public final int changed;
    public final int defaults;

    /**
     * kind is the last parameter and is not checked, so values other than 0, such as 2, fall to
     * the features route.
     */
    public ProductTabRouteLambda(int productId, Function0 callback, ProductDetailViewModel viewModel, int changed, int defaults, int kind) {
        this.kind = kind;
        this.productId = productId;
        this.callback = callback;
        this.viewModel = viewModel;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // Unboxing throws NullPointerException when obj2 is null.
                int flags = (Integer) obj2;
                return ProductDescriptionRouteKt.invokeProductDescriptionRoute(
                        productId, callback, viewModel, changed, defaults, composer, flags);
            default:
                Composer composer2 = (Composer) obj;
                int flags2 = (Integer) obj2;
                return ProductFeaturesRouteKt.invokeProductFeaturesRoute(
                        productId, callback, viewModel, changed, defaults, composer2, flags2);
        }
    }
}
