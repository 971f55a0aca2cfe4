/*
 * Binds an intent callback to one product so that a no-argument invoke() can run one of twelve
 * HomeScreenKt actions, from card taps to cart decrement and removal, chosen by classId. Every
 * branch passes the same two captured values, so one class serves each product action without a
 * separate type per action.
 */
package co.brivedex.imis.feature.home.ui;

import co.brivedex.imis.feature.home.domain.model.HomeProduct;

public final class HomeProductActionLambda implements bf.a_2 {
    // Selects which of the merged lambda bodies invoke() runs.
    public final int classId;
    public final bf.c_2 onIntent;
    public final HomeProduct product;

    /**
     * classId must match the intended action. For example, 3 decrements the product in the cart
     * while 4 removes it.
     */
    public HomeProductActionLambda(bf.c_2 oneArgFunction, HomeProduct homeProduct, int classId) {
        this.classId = classId;
        this.onIntent = oneArgFunction;
        this.product = homeProduct;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return HomeScreenKt.amazingProductItemAction(this.onIntent, this.product);
            case 1:
                return HomeScreenKt.productCardAction(this.onIntent, this.product);
            case 2:
                return HomeScreenKt.amazingProductClick(this.onIntent, this.product);
            case 3:
                return HomeScreenKt.decrementProductInCart(this.onIntent, this.product);
            case 4:
                return HomeScreenKt.removeProductFromCart(this.onIntent, this.product);
            case 5:
                return HomeScreenKt.amazingProductAction(this.onIntent, this.product);
            case 6:
                return HomeScreenKt.productRowItemTap(this.onIntent, this.product);
            case 7:
                return HomeScreenKt.productRowQuaternaryAction(this.onIntent, this.product);
            case 8:
                return HomeScreenKt.productRowSecondaryAction(this.onIntent, this.product);
            case 9:
                return HomeScreenKt.productClickAction(this.onIntent, this.product);
            case 10:
                return HomeScreenKt.productRowItemAction(this.onIntent, this.product);
            // The default covers classId 11 and anything outside 0 to 10, so an id of 12 or -1
            // also runs productRowTertiaryAction.
            default:
                return HomeScreenKt.productRowTertiaryAction(this.onIntent, this.product);
        }
    }
}
