/*
 * Builds MarketDetailViewModel from eleven dependencies: an Android Context, the market detail,
 * favourite toggle, product bookmark and product listing use cases, five cart use cases and a
 * NetworkConfig. create stores one Provider per dependency. get asks each provider for a value,
 * casts it to the expected type and hands all eleven to newInstance, which calls the constructor
 * in the same order. newInstance can also be called directly when the dependencies are already at
 * hand, skipping the providers entirely.
 */
package co.brivedex.imis.feature.markets.presentation;

import android.content.Context;

import co.brivedex.imis.core.network.config.NetworkConfig;
import co.brivedex.imis.feature.cart.domain.usecase.AddToCartUseCase;
import co.brivedex.imis.feature.cart.domain.usecase.DecrementCartItemUseCase;
import co.brivedex.imis.feature.cart.domain.usecase.ObserveCartCountUseCase;
import co.brivedex.imis.feature.cart.domain.usecase.ObserveCartItemsUseCase;
import co.brivedex.imis.feature.cart.domain.usecase.RemoveFromCartUseCase;
import co.brivedex.imis.feature.markets.domain.usecase.GetMarketDetailUseCase;
import co.brivedex.imis.feature.markets.domain.usecase.GetMarketProductsUseCase;
import co.brivedex.imis.feature.markets.domain.usecase.ToggleFavoriteMarketUseCase;
import co.brivedex.imis.feature.markets.domain.usecase.ToggleMarketProductBookmarkUseCase;

import dagger.internal.Provider;

public final class MarketDetailViewModel_Factory implements Provider {
  /**
   * Every field is an untyped Provider. The type each must return is fixed only by the cast
   * applied to it in get.
   */
  private final Provider contextProvider;

  private final Provider getMarketDetailUseCaseProvider;

  private final Provider toggleFavoriteUseCaseProvider;

  private final Provider toggleProductBookmarkUseCaseProvider;

  private final Provider getMarketProductsUseCaseProvider;

  /**
   * The five cart providers from here through removeFromCartUseCaseProvider feed, in order, the
   * count, items, add, decrement and remove use cases.
   */
  private final Provider observeCartCountUseCaseProvider;

  private final Provider observeCartItemsUseCaseProvider;

  private final Provider addToCartUseCaseProvider;

  private final Provider decrementCartItemUseCaseProvider;

  private final Provider removeFromCartUseCaseProvider;

  private final Provider networkConfigProvider;

  /**
   * Parameter order here must match create and newInstance; all eleven are typed Provider, so swapping
   * two compiles but produces wrong casts.
   */
  private MarketDetailViewModel_Factory(Provider contextProvider,
      Provider getMarketDetailUseCaseProvider,
      Provider toggleFavoriteUseCaseProvider,
      Provider toggleProductBookmarkUseCaseProvider,
      Provider getMarketProductsUseCaseProvider,
      Provider observeCartCountUseCaseProvider,
      Provider observeCartItemsUseCaseProvider,
      Provider addToCartUseCaseProvider,
      Provider decrementCartItemUseCaseProvider,
      Provider removeFromCartUseCaseProvider,
      Provider networkConfigProvider) {
    // Only stores the providers. Nothing is fetched until get runs, so building the factory does
    // not yet build any dependency.
    this.contextProvider = contextProvider;
    this.getMarketDetailUseCaseProvider = getMarketDetailUseCaseProvider;
    this.toggleFavoriteUseCaseProvider = toggleFavoriteUseCaseProvider;
    this.toggleProductBookmarkUseCaseProvider = toggleProductBookmarkUseCaseProvider;
    this.getMarketProductsUseCaseProvider = getMarketProductsUseCaseProvider;
    this.observeCartCountUseCaseProvider = observeCartCountUseCaseProvider;
    this.observeCartItemsUseCaseProvider = observeCartItemsUseCaseProvider;
    this.addToCartUseCaseProvider = addToCartUseCaseProvider;
    this.decrementCartItemUseCaseProvider = decrementCartItemUseCaseProvider;
    this.removeFromCartUseCaseProvider = removeFromCartUseCaseProvider;
    this.networkConfigProvider = networkConfigProvider;
  }

  @Override
  public MarketDetailViewModel get() {
    // Arguments are evaluated left to right, so the providers are queried in field order before
    // construction. If any get or cast throws, the later providers are not asked and no view model
    // is made. Each successful call returns a new MarketDetailViewModel.
    return newInstance((Context) contextProvider.get(), (GetMarketDetailUseCase) getMarketDetailUseCaseProvider.get(), (ToggleFavoriteMarketUseCase) toggleFavoriteUseCaseProvider.get(), (ToggleMarketProductBookmarkUseCase) toggleProductBookmarkUseCaseProvider.get(), (GetMarketProductsUseCase) getMarketProductsUseCaseProvider.get(), (ObserveCartCountUseCase) observeCartCountUseCaseProvider.get(), (ObserveCartItemsUseCase) observeCartItemsUseCaseProvider.get(), (AddToCartUseCase) addToCartUseCaseProvider.get(), (DecrementCartItemUseCase) decrementCartItemUseCaseProvider.get(), (RemoveFromCartUseCase) removeFromCartUseCaseProvider.get(), (NetworkConfig) networkConfigProvider.get());
  }

  /**
   * This is the only way to obtain the factory from outside, since the constructor is private. No
   * checks are made here, so a null provider shows up only when get calls it.
   */
  public static MarketDetailViewModel_Factory create(Provider contextProvider,
      Provider getMarketDetailUseCaseProvider,
      Provider toggleFavoriteUseCaseProvider,
      Provider toggleProductBookmarkUseCaseProvider,
      Provider getMarketProductsUseCaseProvider,
      Provider observeCartCountUseCaseProvider,
      Provider observeCartItemsUseCaseProvider,
      Provider addToCartUseCaseProvider,
      Provider decrementCartItemUseCaseProvider,
      Provider removeFromCartUseCaseProvider,
      Provider networkConfigProvider) {
    return new MarketDetailViewModel_Factory(contextProvider, getMarketDetailUseCaseProvider, toggleFavoriteUseCaseProvider, toggleProductBookmarkUseCaseProvider, getMarketProductsUseCaseProvider, observeCartCountUseCaseProvider, observeCartItemsUseCaseProvider, addToCartUseCaseProvider, decrementCartItemUseCaseProvider, removeFromCartUseCaseProvider, networkConfigProvider);
  }

  /**
   * Passes its arguments through unchanged, so a caller that already holds the dependencies can
   * build the view model without providers. The parameter order mirrors the MarketDetailViewModel
   * constructor.
   */
  public static MarketDetailViewModel newInstance(Context context,
      GetMarketDetailUseCase getMarketDetailUseCase,
      ToggleFavoriteMarketUseCase toggleFavoriteUseCase,
      ToggleMarketProductBookmarkUseCase toggleProductBookmarkUseCase,
      GetMarketProductsUseCase getMarketProductsUseCase,
      ObserveCartCountUseCase observeCartCountUseCase,
      ObserveCartItemsUseCase observeCartItemsUseCase, AddToCartUseCase addToCartUseCase,
      DecrementCartItemUseCase decrementCartItemUseCase,
      RemoveFromCartUseCase removeFromCartUseCase, NetworkConfig networkConfig) {
    return new MarketDetailViewModel(context, getMarketDetailUseCase, toggleFavoriteUseCase, toggleProductBookmarkUseCase, getMarketProductsUseCase, observeCartCountUseCase, observeCartItemsUseCase, addToCartUseCase, decrementCartItemUseCase, removeFromCartUseCase, networkConfig);
  }
}
