/*
 * Pairs a product with a c_2 callback as a no-argument action for product interactions on the
 * catalog, favorites, preorder, product detail and search screens. The stored int selects one of
 * twenty-eight handlers, and each receives the callback first and the product second. One
 * constructor takes the selector explicitly, and the other fixes it to the openMarketFromProduct
 * case.
 */
package co.brivedex.imis.feature.catalog.ui;

import bf.c_2;

import co.brivedex.imis.core.model.product.Product;
import co.brivedex.imis.feature.favorites.ui.FavoritesScreenKt;
import co.brivedex.imis.feature.preorder.ui.PreorderScreenKt;
import co.brivedex.imis.feature.productdetail.ui.ProductDetailScreenKt;
import co.brivedex.imis.feature.search.ui.SearchScreenKt;

public final class ProductActionLambda implements bf.a_2 {
    public final c_2 ScrollBar;
    public final Product read;
    public final int write;

    /**
     * By screen, 0 to 5 are catalog, 6 to 12 favorites, 13 and 14 preorder, 15 to 21 product
     * detail and 22 to 26 search. 27 or any other value goes to onToggleFavoriteClick in search.
     * For example, ProductActionLambda(cb, p, 14) calls PreorderScreenKt.emitRequestRemove(cb, p).
     */
    public ProductActionLambda(c_2 oneArgFunction, Product product, int i8) {
        this.write = i8;
        this.ScrollBar = oneArgFunction;
        this.read = product;
    }

    @Override // bf.a_2
    public final Object invoke() {
        int i8 = this.write;
        // The fields are final and only read here, so one instance dispatches the same way on
        // every call. A null product or callback is passed to the callee without any check here.
        switch (i8) {
            case 0:
                return CatalogScreenKt.onProductClick(this.ScrollBar, this.read);
            case 1:
                return CatalogScreenKt.onProductSelect(this.ScrollBar, this.read);
            case 2:
                return CatalogScreenKt.onProductClick3(this.ScrollBar, this.read);
            case 3:
                return CatalogScreenKt.onProductClick2(this.ScrollBar, this.read);
            case 4:
                return CatalogScreenKt.sendProductEvent(this.ScrollBar, this.read);
            case 5:
                return CatalogScreenKt.onProductPreorderClick(this.ScrollBar, this.read);
            case 6:
                return FavoritesScreenKt.onFavoriteProductClick(this.ScrollBar, this.read);
            case 7:
                return FavoritesScreenKt.onFavoriteProductRemove(this.ScrollBar, this.read);
            case 8:
                return FavoritesScreenKt.onFavoriteProductAddToCart(this.ScrollBar, this.read);
            case 9:
                return FavoritesScreenKt.onFavoriteProductPreorder(this.ScrollBar, this.read);
            case 10:
                return FavoritesScreenKt.onFavoriteProductDetail(this.ScrollBar, this.read);
            case 11:
                return FavoritesScreenKt.onFavoriteProductIncrement(this.ScrollBar, this.read);
            case 12:
                return FavoritesScreenKt.onFavoriteProductDecrement(this.ScrollBar, this.read);
            case 13:
                return PreorderScreenKt.emitProductClicked(this.ScrollBar, this.read);
            case 14:
                return PreorderScreenKt.emitRequestRemove(this.ScrollBar, this.read);
            case 15:
                return ProductDetailScreenKt.openRelatedProduct(this.ScrollBar, this.read);
            case 16:
                return ProductDetailScreenKt.emitRelatedDecrementInCart(this.ScrollBar, this.read);
            case 17:
                return ProductDetailScreenKt.emitRelatedRemoveFromCart(this.ScrollBar, this.read);
            case 18:
                return ProductDetailScreenKt.emitRelatedToggleFavorite(this.ScrollBar, this.read);
            case 19:
                return ProductDetailScreenKt.openMarketFromProduct(this.ScrollBar, this.read);
            case 20:
                return ProductDetailScreenKt.emitRelatedAddToCart(this.ScrollBar, this.read);
            case 21:
                return ProductDetailScreenKt.emitRelatedIncrementInCart(this.ScrollBar, this.read);
            case 22:
                return SearchScreenKt.onProductClick(this.ScrollBar, this.read);
            case 23:
                return SearchScreenKt.onAddToCartClick(this.ScrollBar, this.read);
            case 24:
                return SearchScreenKt.onIncrementProductInCart(this.ScrollBar, this.read);
            case 25:
                return SearchScreenKt.onDecrementProductInCart(this.ScrollBar, this.read);
            case 26:
                return SearchScreenKt.onRemoveProductFromCart(this.ScrollBar, this.read);
            default:
                return SearchScreenKt.onToggleFavoriteClick(this.ScrollBar, this.read);
        }
    }

    /**
     * This shortcut constructor always selects case 19,
     * ProductDetailScreenKt.openMarketFromProduct. Its parameters match the general constructor
     * minus the selector, so moving a call site between the two only adds or drops the final int.
     */
    public ProductActionLambda(c_2 oneArgFunction, Product product) {
        this.write = 19;
        this.read = product;
        this.ScrollBar = oneArgFunction;
    }
}
