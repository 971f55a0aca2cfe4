package co.brivedex.imis.feature.support.presentation;

import co.brivedex.imis.core.config.domain.GetCachedAppConfigUseCase;

import ke.c_2;

/**
 * Builds a SupportViewModel, asking the provider for the config use case each time get runs.
 */
public final class SupportViewModel_Factory implements c_2 {
  private final c_2 getCachedAppConfigUseCaseProvider;

  private SupportViewModel_Factory(c_2 getCachedAppConfigUseCaseProvider) {
    this.getCachedAppConfigUseCaseProvider = getCachedAppConfigUseCaseProvider;
  }

  @Override
  public SupportViewModel get() {
    // The provider must yield a GetCachedAppConfigUseCase, or this cast throws.
    return newInstance((GetCachedAppConfigUseCase) getCachedAppConfigUseCaseProvider.get());
  }

  public static SupportViewModel_Factory create(
      c_2 getCachedAppConfigUseCaseProvider) {
    return new SupportViewModel_Factory(getCachedAppConfigUseCaseProvider);
  }

  public static SupportViewModel newInstance(GetCachedAppConfigUseCase getCachedAppConfigUseCase) {
    return new SupportViewModel(getCachedAppConfigUseCase);
  }
}
