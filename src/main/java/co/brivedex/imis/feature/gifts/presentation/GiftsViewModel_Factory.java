/*
 * Produces GiftsViewModel objects from two use-case providers. create captures the providers. get
 * resolves the gifts use case first and the gift-groups use case second, then newInstance passes
 * them to the view-model constructor in that same order.
 */
package co.brivedex.imis.feature.gifts.presentation;

import co.brivedex.imis.feature.gifts.domain.usecase.GetGiftGroupsUseCase;
import co.brivedex.imis.feature.gifts.domain.usecase.GetGiftsUseCase;

import dagger.internal.Provider;

@SuppressWarnings({
    "argtype",
    "rawtypes",
    "unchecked",
    "unused"
})
public final class GiftsViewModel_Factory implements Provider<GiftsViewModel> {
  private final Provider<GetGiftsUseCase> getGiftsUseCaseProvider;

  private final Provider<GetGiftGroupsUseCase> getGiftGroupsUseCaseProvider;

  private GiftsViewModel_Factory(Provider<GetGiftsUseCase> getGiftsUseCaseProvider,
      Provider<GetGiftGroupsUseCase> getGiftGroupsUseCaseProvider) {
    this.getGiftsUseCaseProvider = getGiftsUseCaseProvider;
    this.getGiftGroupsUseCaseProvider = getGiftGroupsUseCaseProvider;
  }

  @Override
  public GiftsViewModel get() {
    // Each call constructs a new view model from freshly requested use cases, so this factory
    // never returns the same GiftsViewModel object twice.
    return newInstance(getGiftsUseCaseProvider.get(), getGiftGroupsUseCaseProvider.get());
  }

  public static GiftsViewModel_Factory create(
      Provider<GetGiftsUseCase> getGiftsUseCaseProvider,
      Provider<GetGiftGroupsUseCase> getGiftGroupsUseCaseProvider) {
    return new GiftsViewModel_Factory(getGiftsUseCaseProvider, getGiftGroupsUseCaseProvider);
  }

  public static GiftsViewModel newInstance(GetGiftsUseCase getGiftsUseCase,
      GetGiftGroupsUseCase getGiftGroupsUseCase) {
    return new GiftsViewModel(getGiftsUseCase, getGiftGroupsUseCase);
  }
}
