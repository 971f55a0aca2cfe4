package co.brivedex.imis.feature.profile.presentation;

import co.brivedex.imis.feature.profile.domain.usecase.GetCitiesUseCase;
import co.brivedex.imis.feature.profile.domain.usecase.GetProfileUseCase;
import co.brivedex.imis.feature.profile.domain.usecase.GetProvincesUseCase;
import co.brivedex.imis.feature.profile.domain.usecase.UpdateProfileUseCase;

import inject.DaggerProvider;

/**
 * Provider that builds a new EditProfileViewModel from four use case providers.
 */
public final class EditProfileViewModel_Factory implements DaggerProvider<EditProfileViewModel> {
  private final DaggerProvider<GetProfileUseCase> getProfileProvider;

  private final DaggerProvider<UpdateProfileUseCase> updateProfileProvider;

  private final DaggerProvider<GetProvincesUseCase> getProvincesProvider;

  private final DaggerProvider<GetCitiesUseCase> getCitiesProvider;

  private EditProfileViewModel_Factory(DaggerProvider<GetProfileUseCase> getProfileProvider,
      DaggerProvider<UpdateProfileUseCase> updateProfileProvider,
      DaggerProvider<GetProvincesUseCase> getProvincesProvider,
      DaggerProvider<GetCitiesUseCase> getCitiesProvider) {
    this.getProfileProvider = getProfileProvider;
    this.updateProfileProvider = updateProfileProvider;
    this.getProvincesProvider = getProvincesProvider;
    this.getCitiesProvider = getCitiesProvider;
  }

  @Override
  public EditProfileViewModel get() {
    // Arguments must keep the constructor order: get profile, update profile, provinces, then
    // cities; swapping two would not compile only if their types differ, which they do here.
    return newInstance(getProfileProvider.get(), updateProfileProvider.get(), getProvincesProvider.get(), getCitiesProvider.get());
  }

  public static EditProfileViewModel_Factory create(
      DaggerProvider<GetProfileUseCase> getProfileProvider,
      DaggerProvider<UpdateProfileUseCase> updateProfileProvider,
      DaggerProvider<GetProvincesUseCase> getProvincesProvider,
      DaggerProvider<GetCitiesUseCase> getCitiesProvider) {
    return new EditProfileViewModel_Factory(getProfileProvider, updateProfileProvider, getProvincesProvider, getCitiesProvider);
  }

  /**
   * Direct construction with no providers, for callers that already hold the four use cases.
   */
  public static EditProfileViewModel newInstance(GetProfileUseCase getProfileUseCase,
      UpdateProfileUseCase updateProfileUseCase, GetProvincesUseCase getProvincesUseCase,
      GetCitiesUseCase getCitiesUseCase) {
    return new EditProfileViewModel(getProfileUseCase, updateProfileUseCase, getProvincesUseCase, getCitiesUseCase);
  }
}
