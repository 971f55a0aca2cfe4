package co.brivedex.imis.feature.gifts.domain.usecase;

import co.brivedex.imis.feature.gifts.domain.repository.GiftsRepository;

import inject.DaggerProvider;

@SuppressWarnings({
    "argtype",
    "rawtypes",
    "unchecked",
    "unused"
})
public final class GetGiftsUseCase_Factory implements DaggerProvider<GetGiftsUseCase> {
  // Resolved on every get(), like the other use case factories in this feature.
  private final DaggerProvider<GiftsRepository> repositoryProvider;

  private GetGiftsUseCase_Factory(DaggerProvider<GiftsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetGiftsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetGiftsUseCase_Factory create(
      DaggerProvider<GiftsRepository> repositoryProvider) {
    return new GetGiftsUseCase_Factory(repositoryProvider);
  }

  // Builds the use case directly from a repository already in hand.
  public static GetGiftsUseCase newInstance(GiftsRepository repository) {
    return new GetGiftsUseCase(repository);
  }
}
