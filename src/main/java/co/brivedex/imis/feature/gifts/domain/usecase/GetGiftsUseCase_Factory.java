/*
 * Follows the same pattern for GetGiftsUseCase: the stored GiftsRepository provider is queried on
 * each get, and newInstance wraps the result in a new use case.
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
public final class GetGiftsUseCase_Factory implements Provider<GetGiftsUseCase> {
  private final Provider<GiftsRepository> repositoryProvider;

  private GetGiftsUseCase_Factory(Provider<GiftsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetGiftsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetGiftsUseCase_Factory create(
      Provider<GiftsRepository> repositoryProvider) {
    return new GetGiftsUseCase_Factory(repositoryProvider);
  }

  // Works without the factory when a repository is already resolved, and only forwards to the
  // constructor.
  public static GetGiftsUseCase newInstance(GiftsRepository repository) {
    return new GetGiftsUseCase(repository);
  }
}
