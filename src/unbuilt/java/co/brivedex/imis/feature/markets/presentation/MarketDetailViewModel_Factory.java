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

import ke.c_2;

/**
 * Builds a MarketDetailViewModel from eleven providers, one per constructor argument.
 */
public final class MarketDetailViewModel_Factory implements c_2 {
  private final c_2 contextProvider;

  private final c_2 getMarketDetailUseCaseProvider;

  private final c_2 toggleFavoriteUseCaseProvider;

  private final c_2 toggleProductBookmarkUseCaseProvider;

  private final c_2 getMarketProductsUseCaseProvider;

  private final c_2 observeCartCountUseCaseProvider;

  private final c_2 observeCartItemsUseCaseProvider;

  private final c_2 addToCartUseCaseProvider;

  private final c_2 decrementCartItemUseCaseProvider;

  private final c_2 removeFromCartUseCaseProvider;

  private final c_2 networkConfigProvider;

  /**
   * Parameter order here must match create and newInstance; all eleven are typed c_2, so swapping
   * two compiles but produces wrong casts.
   */
  private MarketDetailViewModel_Factory(c_2 contextProvider,
      c_2 getMarketDetailUseCaseProvider,
      c_2 toggleFavoriteUseCaseProvider,
      c_2 toggleProductBookmarkUseCaseProvider,
      c_2 getMarketProductsUseCaseProvider,
      c_2 observeCartCountUseCaseProvider,
      c_2 observeCartItemsUseCaseProvider,
      c_2 addToCartUseCaseProvider,
      c_2 decrementCartItemUseCaseProvider,
      c_2 removeFromCartUseCaseProvider,
      c_2 networkConfigProvider) {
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
    // Each provider is read on every call, so a fresh view model and fresh dependencies are
    // produced unless a provider itself caches. Arguments are passed positionally, context first
    // and networkConfig last; a mismatched cast throws ClassCastException here.
    return newInstance((Context) contextProvider.get(), (GetMarketDetailUseCase) getMarketDetailUseCaseProvider.get(), (ToggleFavoriteMarketUseCase) toggleFavoriteUseCaseProvider.get(), (ToggleMarketProductBookmarkUseCase) toggleProductBookmarkUseCaseProvider.get(), (GetMarketProductsUseCase) getMarketProductsUseCaseProvider.get(), (ObserveCartCountUseCase) observeCartCountUseCaseProvider.get(), (ObserveCartItemsUseCase) observeCartItemsUseCaseProvider.get(), (AddToCartUseCase) addToCartUseCaseProvider.get(), (DecrementCartItemUseCase) decrementCartItemUseCaseProvider.get(), (RemoveFromCartUseCase) removeFromCartUseCaseProvider.get(), (NetworkConfig) networkConfigProvider.get());
  }

  public static MarketDetailViewModel_Factory create(c_2 contextProvider,
      c_2 getMarketDetailUseCaseProvider,
      c_2 toggleFavoriteUseCaseProvider,
      c_2 toggleProductBookmarkUseCaseProvider,
      c_2 getMarketProductsUseCaseProvider,
      c_2 observeCartCountUseCaseProvider,
      c_2 observeCartItemsUseCaseProvider,
      c_2 addToCartUseCaseProvider,
      c_2 decrementCartItemUseCaseProvider,
      c_2 removeFromCartUseCaseProvider,
      c_2 networkConfigProvider) {
    // Argument order mirrors the constructor exactly.
    return new MarketDetailViewModel_Factory(contextProvider, getMarketDetailUseCaseProvider, toggleFavoriteUseCaseProvider, toggleProductBookmarkUseCaseProvider, getMarketProductsUseCaseProvider, observeCartCountUseCaseProvider, observeCartItemsUseCaseProvider, addToCartUseCaseProvider, decrementCartItemUseCaseProvider, removeFromCartUseCaseProvider, networkConfigProvider);
  }

  /**
   * Builds the view model directly without providers, with arguments in constructor order.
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
