/*
 * Builds ProductDetailViewModel objects from twelve providers. They cover the Android Context,
 * product detail loading, cart changes and observation, bookmark toggling, session storage, the
 * preorder list and network configuration. create stores the providers, get resolves each one and
 * passes the results to newInstance, and newInstance calls the view model constructor. Because the
 * providers are raw types, the casts in get are the only type check. The argument order must stay
 * the same across the constructor, create, get, newInstance and the view model constructor.
 */
package co.brivedex.imis.feature.productdetail.presentation;

import android.content.Context;

import co.brivedex.imis.core.datastore.session.SessionLocalDataSource;
import co.brivedex.imis.core.network.config.NetworkConfig;
import co.brivedex.imis.feature.cart.domain.usecase.AddToCartUseCase;
import co.brivedex.imis.feature.cart.domain.usecase.DecrementCartItemUseCase;
import co.brivedex.imis.feature.cart.domain.usecase.ObserveCartItemsUseCase;
import co.brivedex.imis.feature.cart.domain.usecase.RemoveFromCartUseCase;
import co.brivedex.imis.feature.catalog.domain.usecase.ToggleProductBookmarkUseCase;
import co.brivedex.imis.feature.preorder.domain.usecase.DeletePreorderProductUseCase;
import co.brivedex.imis.feature.preorder.domain.usecase.IsProductInPreorderListUseCase;
import co.brivedex.imis.feature.preorder.domain.usecase.SavePreorderProductUseCase;
import co.brivedex.imis.feature.productdetail.domain.usecase.GetProductDetailUseCase;

import dagger.internal.Provider;

public final class ProductDetailViewModel_Factory implements Provider {
    /**
     * Yields the Android Context, which is the first constructor argument of the view model.
     */
    private final Provider contextProvider;

    /**
     * Yields the use case that fetches product detail through the ProductDetailRepository; its own
     * factory is GetProductDetailUseCase_Factory.
     */
    private final Provider getProductDetailUseCaseProvider;

    /**
     * The add, decrement and remove cart providers stay as three separate dependencies and are
     * passed in that order everywhere.
     */
    private final Provider addToCartUseCaseProvider;

    private final Provider decrementCartItemUseCaseProvider;

    private final Provider removeFromCartUseCaseProvider;

    /**
     * Yields the bookmark toggle use case from the catalog feature. It sits between the cart
     * mutations and cart observation in every parameter list.
     */
    private final Provider toggleBookmarkUseCaseProvider;

    /**
     * Yields the use case that observes cart items, as distinct from the three that change them.
     */
    private final Provider observeCartItemsUseCaseProvider;

    /**
     * Yields the local session data source, the only non-use-case dependency besides Context and
     * NetworkConfig.
     */
    private final Provider sessionLocalDataSourceProvider;

    /**
     * The preorder check, save and delete providers follow in that order, just before the network
     * config.
     */
    private final Provider isProductInPreorderListUseCaseProvider;

    private final Provider savePreorderProductUseCaseProvider;

    private final Provider deletePreorderProductUseCaseProvider;

    /**
     * Yields the NetworkConfig, which is always the last argument.
     */
    private final Provider networkConfigProvider;

    /**
     * Private, so instances come only from create. Each provider is stored as given without a null
     * check, so a null provider fails later in get with NullPointerException.
     */
    private ProductDetailViewModel_Factory(Provider contextProvider,
                                          Provider getProductDetailUseCaseProvider,
                                          Provider addToCartUseCaseProvider,
                                          Provider decrementCartItemUseCaseProvider,
                                          Provider removeFromCartUseCaseProvider,
                                          Provider toggleBookmarkUseCaseProvider,
                                          Provider observeCartItemsUseCaseProvider,
                                          Provider sessionLocalDataSourceProvider,
                                          Provider isProductInPreorderListUseCaseProvider,
                                          Provider savePreorderProductUseCaseProvider,
                                          Provider deletePreorderProductUseCaseProvider,
                                          Provider networkConfigProvider) {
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
        // Java evaluates arguments left to right, so the providers are resolved in field order. An
        // exception from any one of them aborts construction before the view model exists. Passing
        // values in the wrong order to newInstance fails to compile because the parameter types
        // differ, but pairing a provider with the wrong cast fails only at run time.
        return newInstance((Context) contextProvider.get(),
                (GetProductDetailUseCase) getProductDetailUseCaseProvider.get(),
                (AddToCartUseCase) addToCartUseCaseProvider.get(),
                (DecrementCartItemUseCase) decrementCartItemUseCaseProvider.get(),
                (RemoveFromCartUseCase) removeFromCartUseCaseProvider.get(),
                (ToggleProductBookmarkUseCase) toggleBookmarkUseCaseProvider.get(),
                (ObserveCartItemsUseCase) observeCartItemsUseCaseProvider.get(),
                (SessionLocalDataSource) sessionLocalDataSourceProvider.get(),
                (IsProductInPreorderListUseCase) isProductInPreorderListUseCaseProvider.get(),
                (SavePreorderProductUseCase) savePreorderProductUseCaseProvider.get(),
                (DeletePreorderProductUseCase) deletePreorderProductUseCaseProvider.get(),
                (NetworkConfig) networkConfigProvider.get()
        );
    }

    /**
     * Only captures the twelve providers and resolves none of them, so no dependency is built
     * until get is called.
     */
    public static ProductDetailViewModel_Factory create(Provider contextProvider,
                                                        Provider getProductDetailUseCaseProvider,
                                                        Provider addToCartUseCaseProvider,
                                                        Provider decrementCartItemUseCaseProvider,
                                                        Provider removeFromCartUseCaseProvider,
                                                        Provider toggleBookmarkUseCaseProvider,
                                                        Provider observeCartItemsUseCaseProvider,
                                                        Provider sessionLocalDataSourceProvider,
                                                        Provider isProductInPreorderListUseCaseProvider,
                                                        Provider savePreorderProductUseCaseProvider,
                                                        Provider deletePreorderProductUseCaseProvider,
                                                        Provider networkConfigProvider) {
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
     * Direct construction path for callers that already hold every dependency. It adds no checks
     * and mirrors the constructor's parameter order.
     */
    public static ProductDetailViewModel newInstance(Context context,
                                                     GetProductDetailUseCase getProductDetailUseCase,
                                                     AddToCartUseCase addToCartUseCase,
                                                     DecrementCartItemUseCase decrementCartItemUseCase,
                                                     RemoveFromCartUseCase removeFromCartUseCase,
                                                     ToggleProductBookmarkUseCase toggleBookmarkUseCase,
                                                     ObserveCartItemsUseCase observeCartItemsUseCase,
                                                     SessionLocalDataSource sessionLocalDataSource,
                                                     IsProductInPreorderListUseCase isProductInPreorderListUseCase,
                                                     SavePreorderProductUseCase savePreorderProductUseCase,
                                                     DeletePreorderProductUseCase deletePreorderProductUseCase,
                                                     NetworkConfig networkConfig) {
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
