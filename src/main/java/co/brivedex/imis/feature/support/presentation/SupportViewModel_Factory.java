/*
 * Creates a new SupportViewModel on each get() call, passing it the GetCachedAppConfigUseCase
 * taken from the Provider given to create(). The constructor is private, so create() is the only
 * way to obtain a factory. newInstance builds a view model directly from an existing use case and
 * skips the provider.
 */
package co.brivedex.imis.feature.support.presentation;

import co.brivedex.imis.core.config.domain.GetCachedAppConfigUseCase;

import dagger.internal.Provider;

public final class SupportViewModel_Factory implements Provider {
  private final Provider getCachedAppConfigUseCaseProvider;

  private SupportViewModel_Factory(Provider getCachedAppConfigUseCaseProvider) {
    this.getCachedAppConfigUseCaseProvider = getCachedAppConfigUseCaseProvider;
  }

  @Override
  public SupportViewModel get() {
    // The provider is asked again on every call, and because it is raw, a value of the wrong type
    // surfaces here as ClassCastException.
    return newInstance((GetCachedAppConfigUseCase) getCachedAppConfigUseCaseProvider.get());
  }

  public static SupportViewModel_Factory create(
      Provider getCachedAppConfigUseCaseProvider) {
    return new SupportViewModel_Factory(getCachedAppConfigUseCaseProvider);
  }

  public static SupportViewModel newInstance(GetCachedAppConfigUseCase getCachedAppConfigUseCase) {
    return new SupportViewModel(getCachedAppConfigUseCase);
  }
}
