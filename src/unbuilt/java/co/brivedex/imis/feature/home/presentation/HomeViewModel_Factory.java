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

import inject.DaggerProvider;
import json.JsonSerializer;

/**
 * Builds a HomeViewModel from eleven providers and creates a new instance on every get().
 */
public final class HomeViewModel_Factory implements DaggerProvider<HomeViewModel> {
  private final DaggerProvider<ObserveHomeSectionsUseCase> observeHomeSectionsUseCaseProvider;

  private final DaggerProvider<RefreshHomePageUseCase> refreshHomePageUseCaseProvider;

  private final DaggerProvider<ToggleProductBookmarkUseCase> toggleProductBookmarkUseCaseProvider;

  private final DaggerProvider<SessionLocalDataSource> sessionLocalDataSourceProvider;

  private final DaggerProvider<ObserveCartSummaryUseCase> observeCartSummaryUseCaseProvider;

  private final DaggerProvider<SetCartItemCountUseCase> setCartItemCountUseCaseProvider;

  private final DaggerProvider<RemoveFromCartUseCase> removeFromCartUseCaseProvider;

  private final DaggerProvider<ObserveAppConfigUseCase> observeAppConfigUseCaseProvider;

  private final DaggerProvider<GetProfileUseCase> getProfileUseCaseProvider;

  private final DaggerProvider<JsonSerializer> jsonProvider;

  private final DaggerProvider<NetworkConfig> networkConfigProvider;

  private HomeViewModel_Factory(
      DaggerProvider<ObserveHomeSectionsUseCase> observeHomeSectionsUseCaseProvider,
      DaggerProvider<RefreshHomePageUseCase> refreshHomePageUseCaseProvider,
      DaggerProvider<ToggleProductBookmarkUseCase> toggleProductBookmarkUseCaseProvider,
      DaggerProvider<SessionLocalDataSource> sessionLocalDataSourceProvider,
      DaggerProvider<ObserveCartSummaryUseCase> observeCartSummaryUseCaseProvider,
      DaggerProvider<SetCartItemCountUseCase> setCartItemCountUseCaseProvider,
      DaggerProvider<RemoveFromCartUseCase> removeFromCartUseCaseProvider,
      DaggerProvider<ObserveAppConfigUseCase> observeAppConfigUseCaseProvider,
      DaggerProvider<GetProfileUseCase> getProfileUseCaseProvider,
      DaggerProvider<JsonSerializer> jsonProvider,
      DaggerProvider<NetworkConfig> networkConfigProvider) {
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
    // Arguments are passed in constructor order; a reorder must change this call, create and
    // newInstance together.
    return newInstance(observeHomeSectionsUseCaseProvider.get(), refreshHomePageUseCaseProvider.get(), toggleProductBookmarkUseCaseProvider.get(), sessionLocalDataSourceProvider.get(), observeCartSummaryUseCaseProvider.get(), setCartItemCountUseCaseProvider.get(), removeFromCartUseCaseProvider.get(), observeAppConfigUseCaseProvider.get(), getProfileUseCaseProvider.get(), jsonProvider.get(), networkConfigProvider.get());
  }

  /**
   * The parameter order here must match the private constructor exactly; many of these types are
   * distinct, but a swap of same-typed providers would still compile.
   */
  public static HomeViewModel_Factory create(
      DaggerProvider<ObserveHomeSectionsUseCase> observeHomeSectionsUseCaseProvider,
      DaggerProvider<RefreshHomePageUseCase> refreshHomePageUseCaseProvider,
      DaggerProvider<ToggleProductBookmarkUseCase> toggleProductBookmarkUseCaseProvider,
      DaggerProvider<SessionLocalDataSource> sessionLocalDataSourceProvider,
      DaggerProvider<ObserveCartSummaryUseCase> observeCartSummaryUseCaseProvider,
      DaggerProvider<SetCartItemCountUseCase> setCartItemCountUseCaseProvider,
      DaggerProvider<RemoveFromCartUseCase> removeFromCartUseCaseProvider,
      DaggerProvider<ObserveAppConfigUseCase> observeAppConfigUseCaseProvider,
      DaggerProvider<GetProfileUseCase> getProfileUseCaseProvider,
      DaggerProvider<JsonSerializer> jsonProvider,
      DaggerProvider<NetworkConfig> networkConfigProvider) {
    return new HomeViewModel_Factory(observeHomeSectionsUseCaseProvider, refreshHomePageUseCaseProvider, toggleProductBookmarkUseCaseProvider, sessionLocalDataSourceProvider, observeCartSummaryUseCaseProvider, setCartItemCountUseCaseProvider, removeFromCartUseCaseProvider, observeAppConfigUseCaseProvider, getProfileUseCaseProvider, jsonProvider, networkConfigProvider);
  }

  /**
   * Builds the view model directly from resolved dependencies; json and networkConfig are passed
   * unchanged.
   */
  public static HomeViewModel newInstance(ObserveHomeSectionsUseCase observeHomeSectionsUseCase,
      RefreshHomePageUseCase refreshHomePageUseCase,
      ToggleProductBookmarkUseCase toggleProductBookmarkUseCase,
      SessionLocalDataSource sessionLocalDataSource,
      ObserveCartSummaryUseCase observeCartSummaryUseCase,
      SetCartItemCountUseCase setCartItemCountUseCase,
      RemoveFromCartUseCase removeFromCartUseCase,
      ObserveAppConfigUseCase observeAppConfigUseCase, GetProfileUseCase getProfileUseCase,
      JsonSerializer json, NetworkConfig networkConfig) {
    return new HomeViewModel(observeHomeSectionsUseCase, refreshHomePageUseCase, toggleProductBookmarkUseCase, sessionLocalDataSource, observeCartSummaryUseCase, setCartItemCountUseCase, removeFromCartUseCase, observeAppConfigUseCase, getProfileUseCase, json, networkConfig);
  }
}
