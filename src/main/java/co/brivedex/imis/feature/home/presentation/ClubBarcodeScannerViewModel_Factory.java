/*
 * Builds ClubBarcodeScannerViewModel instances for Dagger. create stores the two providers, and
 * each get() pulls one value from each provider and hands both to newInstance, which calls the
 * constructor.
 */
package co.brivedex.imis.feature.home.presentation;

import co.brivedex.imis.core.config.domain.RefreshAppConfigUseCase;
import co.brivedex.imis.feature.home.domain.repository.ClubRepository;

import dagger.internal.Provider;

public final class ClubBarcodeScannerViewModel_Factory implements Provider<ClubBarcodeScannerViewModel> {
  private final Provider<ClubRepository> clubRepositoryProvider;

  private final Provider<RefreshAppConfigUseCase> refreshAppConfigUseCaseProvider;

  private ClubBarcodeScannerViewModel_Factory(
      Provider<ClubRepository> clubRepositoryProvider,
      Provider<RefreshAppConfigUseCase> refreshAppConfigUseCaseProvider) {
    this.clubRepositoryProvider = clubRepositoryProvider;
    this.refreshAppConfigUseCaseProvider = refreshAppConfigUseCaseProvider;
  }

  @Override
  public ClubBarcodeScannerViewModel get() {
    // Providers are asked in constructor-argument order, repository first. Every call yields a new
    // view model; whether the two dependencies are shared between view models is up to the
    // providers.
    return newInstance(clubRepositoryProvider.get(), refreshAppConfigUseCaseProvider.get());
  }

  public static ClubBarcodeScannerViewModel_Factory create(
      Provider<ClubRepository> clubRepositoryProvider,
      Provider<RefreshAppConfigUseCase> refreshAppConfigUseCaseProvider) {
    return new ClubBarcodeScannerViewModel_Factory(
        clubRepositoryProvider, refreshAppConfigUseCaseProvider);
  }

  /**
   * Static, so a caller that already holds both dependencies can build the view model without a
   * factory.
   */
  public static ClubBarcodeScannerViewModel newInstance(
      ClubRepository clubRepository, RefreshAppConfigUseCase refreshAppConfigUseCase) {
    return new ClubBarcodeScannerViewModel(clubRepository, refreshAppConfigUseCase);
  }
}
