/*
 * Supplies GetGiftGroupsUseCase objects: create keeps a GiftsRepository provider, and each get
 * fetches a repository from it and builds a new use case through newInstance.
 */
package co.brivedex.imis.feature.gifts.domain.usecase;

import co.brivedex.imis.feature.gifts.domain.repository.GiftsRepository;

import dagger.internal.Provider;

@SuppressWarnings({
    "argtype",
    "rawtypes",
    "unchecked",
    "unused"
})
public final class GetGiftGroupsUseCase_Factory implements Provider<GetGiftGroupsUseCase> {
  private final Provider<GiftsRepository> repositoryProvider;

  private GetGiftGroupsUseCase_Factory(Provider<GiftsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetGiftGroupsUseCase get() {
    // A fresh use case is made on every get, wrapping whatever repository the provider returns at
    // that moment.
    return newInstance(repositoryProvider.get());
  }

  public static GetGiftGroupsUseCase_Factory create(
      Provider<GiftsRepository> repositoryProvider) {
    return new GetGiftGroupsUseCase_Factory(repositoryProvider);
  }

  public static GetGiftGroupsUseCase newInstance(GiftsRepository repository) {
    return new GetGiftGroupsUseCase(repository);
  }
}
