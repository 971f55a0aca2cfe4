package co.brivedex.imis.feature.productdetail.presentation;

import android.content.Context;

import co.brivedex.imis.core.datastore.session.SessionLocalDataSource;
import co.brivedex.imis.core.network.config.NetworkConfig;
import co.brivedex.imis.feature.cart.domain.usecase.AddToCartUseCase;
import co.brivedex.imis.feature.cart.domain.usecase.DecrementCartItemUseCase;
import co.brivedex.imis.feature.cart.domain.usecase.ObserveCartItemsUseCase;
import co.brivedex.imis.feature.cart.domain.usecase.RemoveFromCartUseCase;
import co.brivedex.imis.feature.favorites.domain.usecase.ToggleBookmarkUseCase;
import co.brivedex.imis.feature.preorder.domain.usecase.DeletePreorderProductUseCase;
import co.brivedex.imis.feature.preorder.domain.usecase.IsProductInPreorderListUseCase;
import co.brivedex.imis.feature.preorder.domain.usecase.SavePreorderProductUseCase;
import co.brivedex.imis.feature.productdetail.domain.usecase.GetProductDetailUseCase;

import ke.c_2;

/**
 * Provider for the product detail view model, which combines product loading, cart, bookmark,
 * session, preorder and network config dependencies.
 */
public final class ProductDetailViewModel_Factory implements c_2 {
    /**
     * Each field holds a provider, not a value, so dependencies are resolved only when get is
     * called.
     */
    private final c_2 contextProvider;

    private final c_2 getProductDetailUseCaseProvider;

    private final c_2 addToCartUseCaseProvider;

    private final c_2 decrementCartItemUseCaseProvider;

    private final c_2 removeFromCartUseCaseProvider;

    private final c_2 toggleBookmarkUseCaseProvider;

    private final c_2 observeCartItemsUseCaseProvider;

    private final c_2 sessionLocalDataSourceProvider;

    private final c_2 isProductInPreorderListUseCaseProvider;

    private final c_2 savePreorderProductUseCaseProvider;

    private final c_2 deletePreorderProductUseCaseProvider;

    private final c_2 networkConfigProvider;

    /**
     * The twelve providers must arrive in this exact order; both create and get rely on positional
     * matching with the view model constructor.
     */
    private ProductDetailViewModel_Factory(c_2 contextProvider,
                                          c_2 getProductDetailUseCaseProvider,
                                          c_2 addToCartUseCaseProvider,
                                          c_2 decrementCartItemUseCaseProvider,
                                          c_2 removeFromCartUseCaseProvider,
                                          c_2 toggleBookmarkUseCaseProvider,
                                          c_2 observeCartItemsUseCaseProvider,
                                          c_2 sessionLocalDataSourceProvider,
                                          c_2 isProductInPreorderListUseCaseProvider,
                                          c_2 savePreorderProductUseCaseProvider,
                                          c_2 deletePreorderProductUseCaseProvider,
                                          c_2 networkConfigProvider) {
        this.contextProvider = contextProvider;
        this.getProductDetailUseCaseProvider = getProductDetailUseCaseProvider;
        this.addToCartUseCaseProvider = addToCartUseCaseProvider;
        this.decrementCartItemUseCaseProvider = decrementCartItemUseCaseProvider;
        this.removeFromCartUseCaseProvider = removeFromCartUseCaseProvider;
        this.toggleBookmarkUseCaseProvider = toggleBookmarkUseCaseProvider;
        this.observeCartItemsUseCaseProvider = observeCartItemsUseCaseProvider;
        this.sessionLocalDataSourceProvider = sessionLocalDataSourceProvider;
        this.isProductInPreorderListUseCaseProvider = isProductInPreorderListUseCaseProvider;
        this.savePreorderProductUseCaseProvider = savePreorderProductUseCaseProvider;
        this.deletePreorderProductUseCaseProvider = deletePreorderProductUseCaseProvider;
        this.networkConfigProvider = networkConfigProvider;
    }

    @Override
    public ProductDetailViewModel get() {
        // Every provider is resolved on each call, so each view model gets whatever instances
        // those providers hand out at that moment.
        return newInstance((Context) contextProvider.get(),
                (GetProductDetailUseCase) getProductDetailUseCaseProvider.get(),
                (AddToCartUseCase) addToCartUseCaseProvider.get(),
                (DecrementCartItemUseCase) decrementCartItemUseCaseProvider.get(),
                (RemoveFromCartUseCase) removeFromCartUseCaseProvider.get(),
                (ToggleBookmarkUseCase) toggleBookmarkUseCaseProvider.get(),
                (ObserveCartItemsUseCase) observeCartItemsUseCaseProvider.get(),
                (SessionLocalDataSource) sessionLocalDataSourceProvider.get(),
                (IsProductInPreorderListUseCase) isProductInPreorderListUseCaseProvider.get(),
                (SavePreorderProductUseCase) savePreorderProductUseCaseProvider.get(),
                (DeletePreorderProductUseCase) deletePreorderProductUseCaseProvider.get(),
                (NetworkConfig) networkConfigProvider.get()
        );
    }

    /**
     * Static creator keeps the private constructor hidden while preserving the same argument
     * order.
     */
    public static ProductDetailViewModel_Factory create(c_2 contextProvider,
                                                        c_2 getProductDetailUseCaseProvider,
                                                        c_2 addToCartUseCaseProvider,
                                                        c_2 decrementCartItemUseCaseProvider,
                                                        c_2 removeFromCartUseCaseProvider,
                                                        c_2 toggleBookmarkUseCaseProvider,
                                                        c_2 observeCartItemsUseCaseProvider,
                                                        c_2 sessionLocalDataSourceProvider,
                                                        c_2 isProductInPreorderListUseCaseProvider,
                                                        c_2 savePreorderProductUseCaseProvider,
                                                        c_2 deletePreorderProductUseCaseProvider,
                                                        c_2 networkConfigProvider) {
        return new ProductDetailViewModel_Factory(contextProvider,
                getProductDetailUseCaseProvider,
                addToCartUseCaseProvider,
                decrementCartItemUseCaseProvider,
                removeFromCartUseCaseProvider,
                toggleBookmarkUseCaseProvider,
                observeCartItemsUseCaseProvider,
                sessionLocalDataSourceProvider,
                isProductInPreorderListUseCaseProvider,
                savePreorderProductUseCaseProvider,
                deletePreorderProductUseCaseProvider,
                networkConfigProvider
        );
    }

    /**
     * Builds the view model directly from resolved dependencies, bypassing providers, which is
     * useful when values are already at hand.
     */
    public static ProductDetailViewModel newInstance(Context context,
                                                     GetProductDetailUseCase getProductDetailUseCase,
                                                     AddToCartUseCase addToCartUseCase,
                                                     DecrementCartItemUseCase decrementCartItemUseCase,
                                                     RemoveFromCartUseCase removeFromCartUseCase,
                                                     ToggleBookmarkUseCase toggleBookmarkUseCase,
                                                     ObserveCartItemsUseCase observeCartItemsUseCase,
                                                     SessionLocalDataSource sessionLocalDataSource,
                                                     IsProductInPreorderListUseCase isProductInPreorderListUseCase,
                                                     SavePreorderProductUseCase savePreorderProductUseCase,
                                                     DeletePreorderProductUseCase deletePreorderProductUseCase,
                                                     NetworkConfig networkConfig) {
        // Arguments are forwarded in declaration order; adding a dependency means changing the
        // fields, constructor, create, get and this call together.
        return new ProductDetailViewModel(
                context,
                getProductDetailUseCase,
                addToCartUseCase,
                decrementCartItemUseCase,
                removeFromCartUseCase,
                toggleBookmarkUseCase,
                observeCartItemsUseCase,
                sessionLocalDataSource,
                isProductInPreorderListUseCase,
                savePreorderProductUseCase,
                deletePreorderProductUseCase,
                networkConfig
        );
    }
}
