/*
 * Supplies CatalogViewModel objects through the Dagger Provider interface from fifteen
 * dependencies: six catalog use cases, a session data source, four cart use cases, two market use
 * cases, a device location source and an app config observer. create stores one provider per
 * dependency. Each get call resolves all fifteen providers and passes the results positionally to
 * newInstance, which calls the CatalogViewModel constructor. Adding or removing a view model
 * dependency means changing the field list, the private constructor, create, get and newInstance
 * together, keeping the same order in each.
 */
package co.brivedex.imis.feature.catalog.presentation;

import co.brivedex.imis.core.config.domain.ObserveAppConfigUseCase;
import co.brivedex.imis.core.datastore.session.SessionLocalDataSource;
import co.brivedex.imis.core.location.DeviceLocationProvider;
import co.brivedex.imis.feature.cart.domain.usecase.DecrementCartItemUseCase;
import co.brivedex.imis.feature.cart.domain.usecase.ObserveCartSummaryUseCase;
import co.brivedex.imis.feature.cart.domain.usecase.RemoveFromCartUseCase;
import co.brivedex.imis.feature.cart.domain.usecase.SetCartItemCountUseCase;
import co.brivedex.imis.feature.catalog.domain.usecase.GetBrandsUseCase;
import co.brivedex.imis.feature.catalog.domain.usecase.GetCategoriesUseCase;
import co.brivedex.imis.feature.catalog.domain.usecase.GetProductForVariantsUseCase;
import co.brivedex.imis.feature.catalog.domain.usecase.GetProductsUseCase;
import co.brivedex.imis.feature.catalog.domain.usecase.GetSubCategoriesWithAttributesUseCase;
import co.brivedex.imis.feature.catalog.domain.usecase.ToggleProductBookmarkUseCase;
import co.brivedex.imis.feature.markets.domain.usecase.GetMarketsUseCase;
import co.brivedex.imis.feature.markets.domain.usecase.ToggleFavoriteMarketUseCase;

import dagger.internal.Provider;

public final class CatalogViewModel_Factory implements Provider<CatalogViewModel> {
  /**
   * The first six providers supply catalog use cases; get reads them in this order and passes them
   * as the first six constructor arguments.
   */
  private final Provider<GetProductsUseCase> getProductsUseCaseProvider;

  private final Provider<GetCategoriesUseCase> getCategoriesUseCaseProvider;

  private final Provider<GetBrandsUseCase> getBrandsUseCaseProvider;

  private final Provider<GetSubCategoriesWithAttributesUseCase> getSubCategoriesWithAttributesUseCaseProvider;

  private final Provider<ToggleProductBookmarkUseCase> toggleProductBookmarkUseCaseProvider;

  private final Provider<GetProductForVariantsUseCase> getProductForVariantsUseCaseProvider;

  /**
   * The session data source is passed seventh, between the catalog and cart use cases.
   */
  private final Provider<SessionLocalDataSource> sessionLocalDataSourceProvider;

  /**
   * The four cart use cases are passed eighth through eleventh, in the order declared here.
   */
  private final Provider<ObserveCartSummaryUseCase> observeCartSummaryUseCaseProvider;

  private final Provider<SetCartItemCountUseCase> setCartItemCountUseCaseProvider;

  private final Provider<DecrementCartItemUseCase> decrementCartItemUseCaseProvider;

  private final Provider<RemoveFromCartUseCase> removeFromCartUseCaseProvider;

  /**
   * The market list and favorite-toggle use cases are passed twelfth and thirteenth.
   */
  private final Provider<GetMarketsUseCase> getMarketsUseCaseProvider;

  private final Provider<ToggleFavoriteMarketUseCase> toggleFavoriteMarketUseCaseProvider;

  /**
   * Unlike the other fields, this name has no extra Provider suffix, yet it holds a Provider of
   * DeviceLocationProvider. Calling get on it yields the location provider itself, which is passed
   * fourteenth.
   */
  private final Provider<DeviceLocationProvider> deviceLocationProvider;

  /**
   * The app config observer is the last constructor argument.
   */
  private final Provider<ObserveAppConfigUseCase> observeAppConfigUseCaseProvider;

  /**
   * Private, so instances come only from create; it stores each provider without calling it, so no
   * dependency is resolved until get runs.
   */
  private CatalogViewModel_Factory(Provider<GetProductsUseCase> getProductsUseCaseProvider,
      Provider<GetCategoriesUseCase> getCategoriesUseCaseProvider,
      Provider<GetBrandsUseCase> getBrandsUseCaseProvider,
      Provider<GetSubCategoriesWithAttributesUseCase> getSubCategoriesWithAttributesUseCaseProvider,
      Provider<ToggleProductBookmarkUseCase> toggleProductBookmarkUseCaseProvider,
      Provider<GetProductForVariantsUseCase> getProductForVariantsUseCaseProvider,
      Provider<SessionLocalDataSource> sessionLocalDataSourceProvider,
      Provider<ObserveCartSummaryUseCase> observeCartSummaryUseCaseProvider,
      Provider<SetCartItemCountUseCase> setCartItemCountUseCaseProvider,
      Provider<DecrementCartItemUseCase> decrementCartItemUseCaseProvider,
      Provider<RemoveFromCartUseCase> removeFromCartUseCaseProvider,
      Provider<GetMarketsUseCase> getMarketsUseCaseProvider,
      Provider<ToggleFavoriteMarketUseCase> toggleFavoriteMarketUseCaseProvider,
      Provider<DeviceLocationProvider> deviceLocationProvider,
      Provider<ObserveAppConfigUseCase> observeAppConfigUseCaseProvider) {
    this.getProductsUseCaseProvider = getProductsUseCaseProvider;
    this.getCategoriesUseCaseProvider = getCategoriesUseCaseProvider;
    this.getBrandsUseCaseProvider = getBrandsUseCaseProvider;
    this.getSubCategoriesWithAttributesUseCaseProvider = getSubCategoriesWithAttributesUseCaseProvider;
    this.toggleProductBookmarkUseCaseProvider = toggleProductBookmarkUseCaseProvider;
    this.getProductForVariantsUseCaseProvider = getProductForVariantsUseCaseProvider;
    this.sessionLocalDataSourceProvider = sessionLocalDataSourceProvider;
    this.observeCartSummaryUseCaseProvider = observeCartSummaryUseCaseProvider;
    this.setCartItemCountUseCaseProvider = setCartItemCountUseCaseProvider;
    this.decrementCartItemUseCaseProvider = decrementCartItemUseCaseProvider;
    this.removeFromCartUseCaseProvider = removeFromCartUseCaseProvider;
    this.getMarketsUseCaseProvider = getMarketsUseCaseProvider;
    this.toggleFavoriteMarketUseCaseProvider = toggleFavoriteMarketUseCaseProvider;
    this.deviceLocationProvider = deviceLocationProvider;
    this.observeAppConfigUseCaseProvider = observeAppConfigUseCaseProvider;
  }

  @Override
  public CatalogViewModel get() {
    // Each call resolves every provider again and builds a new CatalogViewModel. Whether two view
    // models share a dependency object depends on how the supplied provider scopes it, not on this
    // factory. Providers are read left to right in field order.
    return newInstance(getProductsUseCaseProvider.get(), getCategoriesUseCaseProvider.get(), getBrandsUseCaseProvider.get(), getSubCategoriesWithAttributesUseCaseProvider.get(), toggleProductBookmarkUseCaseProvider.get(), getProductForVariantsUseCaseProvider.get(), sessionLocalDataSourceProvider.get(), observeCartSummaryUseCaseProvider.get(), setCartItemCountUseCaseProvider.get(), decrementCartItemUseCaseProvider.get(), removeFromCartUseCaseProvider.get(), getMarketsUseCaseProvider.get(), toggleFavoriteMarketUseCaseProvider.get(), deviceLocationProvider.get(), observeAppConfigUseCaseProvider.get());
  }

  /**
   * Static entry point that wraps the fifteen providers in a new factory. The factory keeps only
   * the references, so the providers must stay usable for as long as get may be called.
   */
  public static CatalogViewModel_Factory create(
      Provider<GetProductsUseCase> getProductsUseCaseProvider,
      Provider<GetCategoriesUseCase> getCategoriesUseCaseProvider,
      Provider<GetBrandsUseCase> getBrandsUseCaseProvider,
      Provider<GetSubCategoriesWithAttributesUseCase> getSubCategoriesWithAttributesUseCaseProvider,
      Provider<ToggleProductBookmarkUseCase> toggleProductBookmarkUseCaseProvider,
      Provider<GetProductForVariantsUseCase> getProductForVariantsUseCaseProvider,
      Provider<SessionLocalDataSource> sessionLocalDataSourceProvider,
      Provider<ObserveCartSummaryUseCase> observeCartSummaryUseCaseProvider,
      Provider<SetCartItemCountUseCase> setCartItemCountUseCaseProvider,
      Provider<DecrementCartItemUseCase> decrementCartItemUseCaseProvider,
      Provider<RemoveFromCartUseCase> removeFromCartUseCaseProvider,
      Provider<GetMarketsUseCase> getMarketsUseCaseProvider,
      Provider<ToggleFavoriteMarketUseCase> toggleFavoriteMarketUseCaseProvider,
      Provider<DeviceLocationProvider> deviceLocationProvider,
      Provider<ObserveAppConfigUseCase> observeAppConfigUseCaseProvider) {
    // Arguments are handed over in the same order as the parameters, which is also the order get
    // later reads them.
    return new CatalogViewModel_Factory(getProductsUseCaseProvider, getCategoriesUseCaseProvider, getBrandsUseCaseProvider, getSubCategoriesWithAttributesUseCaseProvider, toggleProductBookmarkUseCaseProvider, getProductForVariantsUseCaseProvider, sessionLocalDataSourceProvider, observeCartSummaryUseCaseProvider, setCartItemCountUseCaseProvider, decrementCartItemUseCaseProvider, removeFromCartUseCaseProvider, getMarketsUseCaseProvider, toggleFavoriteMarketUseCaseProvider, deviceLocationProvider, observeAppConfigUseCaseProvider);
  }

  /**
   * Builds a view model from dependencies the caller has already resolved, skipping the providers.
   * All fifteen parameter types differ, so passing arguments in the wrong order fails to compile
   * rather than silently swapping dependencies.
   */
  public static CatalogViewModel newInstance(GetProductsUseCase getProductsUseCase,
      GetCategoriesUseCase getCategoriesUseCase, GetBrandsUseCase getBrandsUseCase,
      GetSubCategoriesWithAttributesUseCase getSubCategoriesWithAttributesUseCase,
      ToggleProductBookmarkUseCase toggleProductBookmarkUseCase,
      GetProductForVariantsUseCase getProductForVariantsUseCase,
      SessionLocalDataSource sessionLocalDataSource,
      ObserveCartSummaryUseCase observeCartSummaryUseCase,
      SetCartItemCountUseCase setCartItemCountUseCase,
      DecrementCartItemUseCase decrementCartItemUseCase,
      RemoveFromCartUseCase removeFromCartUseCase, GetMarketsUseCase getMarketsUseCase,
      ToggleFavoriteMarketUseCase toggleFavoriteMarketUseCase,
      DeviceLocationProvider deviceLocationProvider, ObserveAppConfigUseCase observeAppConfigUseCase) {
    return new CatalogViewModel(getProductsUseCase, getCategoriesUseCase, getBrandsUseCase, getSubCategoriesWithAttributesUseCase, toggleProductBookmarkUseCase, getProductForVariantsUseCase, sessionLocalDataSource, observeCartSummaryUseCase, setCartItemCountUseCase, decrementCartItemUseCase, removeFromCartUseCase, getMarketsUseCase, toggleFavoriteMarketUseCase, deviceLocationProvider, observeAppConfigUseCase);
  }
}
