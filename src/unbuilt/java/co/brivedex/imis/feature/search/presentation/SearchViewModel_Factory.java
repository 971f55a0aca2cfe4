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

import di.DaggerProvider;

/**
 * Builds a SearchViewModel from ten providers, resolving each dependency afresh on every get()
 * call rather than caching it.
 */
public final class SearchViewModel_Factory implements DaggerProvider<SearchViewModel> {
  /**
   * Each field holds a provider, not an instance, so the scope of each dependency is decided by
   * whoever supplies the provider.
   */
  private final DaggerProvider<GetProductsUseCase> getProductsProvider;

  private final DaggerProvider<GetMarketsUseCase> getMarketsProvider;

  private final DaggerProvider<ToggleProductBookmarkUseCase> toggleProductBookmarkUseCaseProvider;

  private final DaggerProvider<GetProductForVariantsUseCase> getProductForVariantsUseCaseProvider;

  private final DaggerProvider<SessionLocalDataSource> sessionLocalDataSourceProvider;

  private final DaggerProvider<ObserveCartSummaryUseCase> observeCartSummaryUseCaseProvider;

  private final DaggerProvider<SetCartItemCountUseCase> setCartItemCountUseCaseProvider;

  private final DaggerProvider<DecrementCartItemUseCase> decrementCartItemUseCaseProvider;

  private final DaggerProvider<RemoveFromCartUseCase> removeFromCartUseCaseProvider;

  private final DaggerProvider<ObserveAppConfigUseCase> observeAppConfigUseCaseProvider;

  /**
   * Private so that instances come only through create(); the providers are stored exactly as
   * given, with no null checks here.
   */
  private SearchViewModel_Factory(DaggerProvider<GetProductsUseCase> getProductsProvider,
      DaggerProvider<GetMarketsUseCase> getMarketsProvider,
      DaggerProvider<ToggleProductBookmarkUseCase> toggleProductBookmarkUseCaseProvider,
      DaggerProvider<GetProductForVariantsUseCase> getProductForVariantsUseCaseProvider,
      DaggerProvider<SessionLocalDataSource> sessionLocalDataSourceProvider,
      DaggerProvider<ObserveCartSummaryUseCase> observeCartSummaryUseCaseProvider,
      DaggerProvider<SetCartItemCountUseCase> setCartItemCountUseCaseProvider,
      DaggerProvider<DecrementCartItemUseCase> decrementCartItemUseCaseProvider,
      DaggerProvider<RemoveFromCartUseCase> removeFromCartUseCaseProvider,
      DaggerProvider<ObserveAppConfigUseCase> observeAppConfigUseCaseProvider) {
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
   * Every call builds a new SearchViewModel and calls get() on all ten providers in declaration
   * order.
   */
  @Override
  public SearchViewModel get() {
    // The argument order must match newInstance and the SearchViewModel constructor exactly;
    // several parameters share no type, but reordering breaks compilation only where types differ.
    return newInstance(getProductsProvider.get(), getMarketsProvider.get(), toggleProductBookmarkUseCaseProvider.get(), getProductForVariantsUseCaseProvider.get(), sessionLocalDataSourceProvider.get(), observeCartSummaryUseCaseProvider.get(), setCartItemCountUseCaseProvider.get(), decrementCartItemUseCaseProvider.get(), removeFromCartUseCaseProvider.get(), observeAppConfigUseCaseProvider.get());
  }

  /**
   * Static entry point for wiring; it only stores the providers, so nothing is resolved until
   * get() runs.
   */
  public static SearchViewModel_Factory create(
      DaggerProvider<GetProductsUseCase> getProductsProvider,
      DaggerProvider<GetMarketsUseCase> getMarketsProvider,
      DaggerProvider<ToggleProductBookmarkUseCase> toggleProductBookmarkUseCaseProvider,
      DaggerProvider<GetProductForVariantsUseCase> getProductForVariantsUseCaseProvider,
      DaggerProvider<SessionLocalDataSource> sessionLocalDataSourceProvider,
      DaggerProvider<ObserveCartSummaryUseCase> observeCartSummaryUseCaseProvider,
      DaggerProvider<SetCartItemCountUseCase> setCartItemCountUseCaseProvider,
      DaggerProvider<DecrementCartItemUseCase> decrementCartItemUseCaseProvider,
      DaggerProvider<RemoveFromCartUseCase> removeFromCartUseCaseProvider,
      DaggerProvider<ObserveAppConfigUseCase> observeAppConfigUseCaseProvider) {
    return new SearchViewModel_Factory(getProductsProvider, getMarketsProvider, toggleProductBookmarkUseCaseProvider, getProductForVariantsUseCaseProvider, sessionLocalDataSourceProvider, observeCartSummaryUseCaseProvider, setCartItemCountUseCaseProvider, decrementCartItemUseCaseProvider, removeFromCartUseCaseProvider, observeAppConfigUseCaseProvider);
  }

  /**
   * Constructs the view model directly from resolved dependencies, letting callers that already
   * hold instances skip the providers.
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
    // Passes arguments straight through in the same order as the SearchViewModel constructor
    // expects.
    return new SearchViewModel(getProductsUseCase, getMarketsUseCase, toggleProductBookmarkUseCase, getProductForVariantsUseCase, sessionLocalDataSource, observeCartSummaryUseCase, setCartItemCountUseCase, decrementCartItemUseCase, removeFromCartUseCase, observeAppConfigUseCase);
  }
}
