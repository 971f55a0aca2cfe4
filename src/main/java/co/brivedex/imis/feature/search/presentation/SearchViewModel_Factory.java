/*
 * Builds SearchViewModel instances for dependency injection. It stores one Provider per
 * constructor dependency. Each get() call pulls a value from all ten providers and passes them to
 * newInstance, which calls the SearchViewModel constructor. Outside code obtains the factory
 * through create, because the constructor is private. The provider fields are final and set once,
 * so one factory can serve many get() calls, and each call yields a fresh SearchViewModel.
 */
package co.brivedex.imis.feature.search.presentation;

import co.brivedex.imis.core.config.domain.ObserveAppConfigUseCase;
import co.brivedex.imis.core.datastore.session.SessionLocalDataSource;
import co.brivedex.imis.feature.cart.domain.usecase.DecrementCartItemUseCase;
import co.brivedex.imis.feature.cart.domain.usecase.ObserveCartSummaryUseCase;
import co.brivedex.imis.feature.cart.domain.usecase.RemoveFromCartUseCase;
import co.brivedex.imis.feature.cart.domain.usecase.SetCartItemCountUseCase;
import co.brivedex.imis.feature.catalog.domain.usecase.GetProductForVariantsUseCase;
import co.brivedex.imis.feature.catalog.domain.usecase.GetProductsUseCase;
import co.brivedex.imis.feature.catalog.domain.usecase.ToggleProductBookmarkUseCase;
import co.brivedex.imis.feature.markets.domain.usecase.GetMarketsUseCase;

import dagger.internal.Provider;

/**
 * Implements Provider, so anything expecting a Provider<SearchViewModel> can hold this factory and
 * ask it for view models on demand.
 */
public final class SearchViewModel_Factory implements Provider<SearchViewModel> {
  /**
   * The ten provider fields mirror the SearchViewModel constructor parameters one for one. Adding
   * a dependency there means adding a field here, a constructor parameter and a create parameter,
   * and an argument in both get and newInstance.
   */
  private final Provider<GetProductsUseCase> getProductsProvider;

  private final Provider<GetMarketsUseCase> getMarketsProvider;

  private final Provider<ToggleProductBookmarkUseCase> toggleProductBookmarkUseCaseProvider;

  private final Provider<GetProductForVariantsUseCase> getProductForVariantsUseCaseProvider;

  private final Provider<SessionLocalDataSource> sessionLocalDataSourceProvider;

  private final Provider<ObserveCartSummaryUseCase> observeCartSummaryUseCaseProvider;

  private final Provider<SetCartItemCountUseCase> setCartItemCountUseCaseProvider;

  private final Provider<DecrementCartItemUseCase> decrementCartItemUseCaseProvider;

  private final Provider<RemoveFromCartUseCase> removeFromCartUseCaseProvider;

  private final Provider<ObserveAppConfigUseCase> observeAppConfigUseCaseProvider;

  /**
   * Stores the providers without checking them. A null provider is only noticed as a
   * NullPointerException when get() calls it.
   */
  private SearchViewModel_Factory(Provider<GetProductsUseCase> getProductsProvider,
      Provider<GetMarketsUseCase> getMarketsProvider,
      Provider<ToggleProductBookmarkUseCase> toggleProductBookmarkUseCaseProvider,
      Provider<GetProductForVariantsUseCase> getProductForVariantsUseCaseProvider,
      Provider<SessionLocalDataSource> sessionLocalDataSourceProvider,
      Provider<ObserveCartSummaryUseCase> observeCartSummaryUseCaseProvider,
      Provider<SetCartItemCountUseCase> setCartItemCountUseCaseProvider,
      Provider<DecrementCartItemUseCase> decrementCartItemUseCaseProvider,
      Provider<RemoveFromCartUseCase> removeFromCartUseCaseProvider,
      Provider<ObserveAppConfigUseCase> observeAppConfigUseCaseProvider) {
    this.getProductsProvider = getProductsProvider;
    this.getMarketsProvider = getMarketsProvider;
    this.toggleProductBookmarkUseCaseProvider = toggleProductBookmarkUseCaseProvider;
    this.getProductForVariantsUseCaseProvider = getProductForVariantsUseCaseProvider;
    this.sessionLocalDataSourceProvider = sessionLocalDataSourceProvider;
    this.observeCartSummaryUseCaseProvider = observeCartSummaryUseCaseProvider;
    this.setCartItemCountUseCaseProvider = setCartItemCountUseCaseProvider;
    this.decrementCartItemUseCaseProvider = decrementCartItemUseCaseProvider;
    this.removeFromCartUseCaseProvider = removeFromCartUseCaseProvider;
    this.observeAppConfigUseCaseProvider = observeAppConfigUseCaseProvider;
  }

  /**
   * There is no caching, so two calls return two distinct SearchViewModel objects.
   */
  @Override
  public SearchViewModel get() {
    // Calls get() on each provider once per invocation, left to right in constructor order. A
    // provider that throws stops construction before the later providers are asked.
    return newInstance(getProductsProvider.get(), getMarketsProvider.get(), toggleProductBookmarkUseCaseProvider.get(), getProductForVariantsUseCaseProvider.get(), sessionLocalDataSourceProvider.get(), observeCartSummaryUseCaseProvider.get(), setCartItemCountUseCaseProvider.get(), decrementCartItemUseCaseProvider.get(), removeFromCartUseCaseProvider.get(), observeAppConfigUseCaseProvider.get());
  }

  /**
   * Static entry point that wraps the given providers in a new factory. It resolves nothing, so no
   * dependency is fetched until get() runs.
   */
  public static SearchViewModel_Factory create(
      Provider<GetProductsUseCase> getProductsProvider,
      Provider<GetMarketsUseCase> getMarketsProvider,
      Provider<ToggleProductBookmarkUseCase> toggleProductBookmarkUseCaseProvider,
      Provider<GetProductForVariantsUseCase> getProductForVariantsUseCaseProvider,
      Provider<SessionLocalDataSource> sessionLocalDataSourceProvider,
      Provider<ObserveCartSummaryUseCase> observeCartSummaryUseCaseProvider,
      Provider<SetCartItemCountUseCase> setCartItemCountUseCaseProvider,
      Provider<DecrementCartItemUseCase> decrementCartItemUseCaseProvider,
      Provider<RemoveFromCartUseCase> removeFromCartUseCaseProvider,
      Provider<ObserveAppConfigUseCase> observeAppConfigUseCaseProvider) {
    return new SearchViewModel_Factory(getProductsProvider, getMarketsProvider, toggleProductBookmarkUseCaseProvider, getProductForVariantsUseCaseProvider, sessionLocalDataSourceProvider, observeCartSummaryUseCaseProvider, setCartItemCountUseCaseProvider, decrementCartItemUseCaseProvider, removeFromCartUseCaseProvider, observeAppConfigUseCaseProvider);
  }

  /**
   * Constructs a SearchViewModel directly from already resolved dependencies, so callers can
   * bypass providers. All ten parameter types differ, so a parameter order that no longer matches
   * the SearchViewModel constructor fails to compile rather than swapping values.
   */
  public static SearchViewModel newInstance(GetProductsUseCase getProductsUseCase,
      GetMarketsUseCase getMarketsUseCase, ToggleProductBookmarkUseCase toggleProductBookmarkUseCase,
      GetProductForVariantsUseCase getProductForVariantsUseCase,
      SessionLocalDataSource sessionLocalDataSource,
      ObserveCartSummaryUseCase observeCartSummaryUseCase,
      SetCartItemCountUseCase setCartItemCountUseCase,
      DecrementCartItemUseCase decrementCartItemUseCase,
      RemoveFromCartUseCase removeFromCartUseCase,
      ObserveAppConfigUseCase observeAppConfigUseCase) {
    return new SearchViewModel(getProductsUseCase, getMarketsUseCase, toggleProductBookmarkUseCase, getProductForVariantsUseCase, sessionLocalDataSource, observeCartSummaryUseCase, setCartItemCountUseCase, decrementCartItemUseCase, removeFromCartUseCase, observeAppConfigUseCase);
  }
}
