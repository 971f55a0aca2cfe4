/*
 * Creates HomeViewModel instances from eleven Dagger providers covering home sections, cart,
 * bookmarks, session, app config, profile, JSON and network settings. create wraps the providers
 * in a factory through the private constructor. get() then resolves one value from each provider
 * and passes them to newInstance, which calls the HomeViewModel constructor. The factory keeps no
 * other state, so one instance can serve many get() calls, and each call yields a new view model.
 */
package co.brivedex.imis.feature.home.presentation;

import co.brivedex.imis.core.config.domain.ObserveAppConfigUseCase;
import co.brivedex.imis.core.datastore.session.SessionLocalDataSource;
import co.brivedex.imis.core.network.config.NetworkConfig;
import co.brivedex.imis.feature.cart.domain.usecase.ObserveCartSummaryUseCase;
import co.brivedex.imis.feature.cart.domain.usecase.RemoveFromCartUseCase;
import co.brivedex.imis.feature.cart.domain.usecase.SetCartItemCountUseCase;
import co.brivedex.imis.feature.catalog.domain.usecase.ToggleProductBookmarkUseCase;
import co.brivedex.imis.feature.home.domain.usecase.ObserveHomeSectionsUseCase;
import co.brivedex.imis.feature.home.domain.usecase.RefreshHomePageUseCase;
import co.brivedex.imis.feature.profile.domain.usecase.GetProfileUseCase;

import dagger.internal.Provider;
import kotlinx.serialization.json.Json;

public final class HomeViewModel_Factory implements Provider<HomeViewModel> {
  /**
   * Providers are stored instead of resolved values, so each dependency is looked up only when
   * get() runs. A null provider is not checked here and fails only at that point, with a
   * NullPointerException.
   */
  private final Provider<ObserveHomeSectionsUseCase> observeHomeSectionsUseCaseProvider;

  private final Provider<RefreshHomePageUseCase> refreshHomePageUseCaseProvider;

  private final Provider<ToggleProductBookmarkUseCase> toggleProductBookmarkUseCaseProvider;

  private final Provider<SessionLocalDataSource> sessionLocalDataSourceProvider;

  private final Provider<ObserveCartSummaryUseCase> observeCartSummaryUseCaseProvider;

  private final Provider<SetCartItemCountUseCase> setCartItemCountUseCaseProvider;

  private final Provider<RemoveFromCartUseCase> removeFromCartUseCaseProvider;

  private final Provider<ObserveAppConfigUseCase> observeAppConfigUseCaseProvider;

  private final Provider<GetProfileUseCase> getProfileUseCaseProvider;

  private final Provider<Json> jsonProvider;

  private final Provider<NetworkConfig> networkConfigProvider;

  /**
   * Private, so instances come only through create. The parameter order here matches create, get
   * and newInstance, and all four must stay in step if a dependency is added or removed.
   */
  private HomeViewModel_Factory(
      Provider<ObserveHomeSectionsUseCase> observeHomeSectionsUseCaseProvider,
      Provider<RefreshHomePageUseCase> refreshHomePageUseCaseProvider,
      Provider<ToggleProductBookmarkUseCase> toggleProductBookmarkUseCaseProvider,
      Provider<SessionLocalDataSource> sessionLocalDataSourceProvider,
      Provider<ObserveCartSummaryUseCase> observeCartSummaryUseCaseProvider,
      Provider<SetCartItemCountUseCase> setCartItemCountUseCaseProvider,
      Provider<RemoveFromCartUseCase> removeFromCartUseCaseProvider,
      Provider<ObserveAppConfigUseCase> observeAppConfigUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<Json> jsonProvider,
      Provider<NetworkConfig> networkConfigProvider) {
    this.observeHomeSectionsUseCaseProvider = observeHomeSectionsUseCaseProvider;
    this.refreshHomePageUseCaseProvider = refreshHomePageUseCaseProvider;
    this.toggleProductBookmarkUseCaseProvider = toggleProductBookmarkUseCaseProvider;
    this.sessionLocalDataSourceProvider = sessionLocalDataSourceProvider;
    this.observeCartSummaryUseCaseProvider = observeCartSummaryUseCaseProvider;
    this.setCartItemCountUseCaseProvider = setCartItemCountUseCaseProvider;
    this.removeFromCartUseCaseProvider = removeFromCartUseCaseProvider;
    this.observeAppConfigUseCaseProvider = observeAppConfigUseCaseProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.jsonProvider = jsonProvider;
    this.networkConfigProvider = networkConfigProvider;
  }

  @Override
  public HomeViewModel get() {
    // Providers are called left to right in constructor order, observeHomeSectionsUseCaseProvider
    // first and networkConfigProvider last. Any side effect of resolving one dependency therefore
    // happens before the next is resolved. An exception from any provider stops the build, and no
    // view model is created.
    return newInstance(observeHomeSectionsUseCaseProvider.get(), refreshHomePageUseCaseProvider.get(), toggleProductBookmarkUseCaseProvider.get(), sessionLocalDataSourceProvider.get(), observeCartSummaryUseCaseProvider.get(), setCartItemCountUseCaseProvider.get(), removeFromCartUseCaseProvider.get(), observeAppConfigUseCaseProvider.get(), getProfileUseCaseProvider.get(), jsonProvider.get(), networkConfigProvider.get());
  }

  /**
   * Takes the same eleven providers in the same order as the constructor and only forwards them;
   * no provider is called here.
   */
  public static HomeViewModel_Factory create(
      Provider<ObserveHomeSectionsUseCase> observeHomeSectionsUseCaseProvider,
      Provider<RefreshHomePageUseCase> refreshHomePageUseCaseProvider,
      Provider<ToggleProductBookmarkUseCase> toggleProductBookmarkUseCaseProvider,
      Provider<SessionLocalDataSource> sessionLocalDataSourceProvider,
      Provider<ObserveCartSummaryUseCase> observeCartSummaryUseCaseProvider,
      Provider<SetCartItemCountUseCase> setCartItemCountUseCaseProvider,
      Provider<RemoveFromCartUseCase> removeFromCartUseCaseProvider,
      Provider<ObserveAppConfigUseCase> observeAppConfigUseCaseProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<Json> jsonProvider,
      Provider<NetworkConfig> networkConfigProvider) {
    return new HomeViewModel_Factory(observeHomeSectionsUseCaseProvider, refreshHomePageUseCaseProvider, toggleProductBookmarkUseCaseProvider, sessionLocalDataSourceProvider, observeCartSummaryUseCaseProvider, setCartItemCountUseCaseProvider, removeFromCartUseCaseProvider, observeAppConfigUseCaseProvider, getProfileUseCaseProvider, jsonProvider, networkConfigProvider);
  }

  /**
   * Static entry point that builds a view model straight from already-resolved dependencies,
   * skipping the providers. Every parameter has a distinct type, so the compiler rejects a
   * misordered call.
   */
  public static HomeViewModel newInstance(ObserveHomeSectionsUseCase observeHomeSectionsUseCase,
      RefreshHomePageUseCase refreshHomePageUseCase,
      ToggleProductBookmarkUseCase toggleProductBookmarkUseCase,
      SessionLocalDataSource sessionLocalDataSource,
      ObserveCartSummaryUseCase observeCartSummaryUseCase,
      SetCartItemCountUseCase setCartItemCountUseCase,
      RemoveFromCartUseCase removeFromCartUseCase,
      ObserveAppConfigUseCase observeAppConfigUseCase, GetProfileUseCase getProfileUseCase,
      Json json, NetworkConfig networkConfig) {
    // Each call returns a fresh HomeViewModel. Whether passed-in objects such as the Json instance
    // are shared between view models depends only on what callers pass.
    return new HomeViewModel(observeHomeSectionsUseCase, refreshHomePageUseCase, toggleProductBookmarkUseCase, sessionLocalDataSource, observeCartSummaryUseCase, setCartItemCountUseCase, removeFromCartUseCase, observeAppConfigUseCase, getProfileUseCase, json, networkConfig);
  }
}
