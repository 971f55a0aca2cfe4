/*
 * Builds EditProfileViewModel from four use-case providers, one each for GetProfile,
 * UpdateProfile, GetProvinces and GetCities. create only captures the providers, so no use case
 * exists until get is called. get asks each provider for one value, in field order, and passes the
 * results to newInstance, which calls the view model constructor. A new view model comes out of
 * every get call, so any reuse has to happen in whatever holds the result.
 */
package co.brivedex.imis.feature.profile.presentation;

import co.brivedex.imis.feature.profile.domain.usecase.GetCitiesUseCase;
import co.brivedex.imis.feature.profile.domain.usecase.GetProfileUseCase;
import co.brivedex.imis.feature.profile.domain.usecase.GetProvincesUseCase;
import co.brivedex.imis.feature.profile.domain.usecase.UpdateProfileUseCase;

import dagger.internal.Provider;

public final class EditProfileViewModel_Factory implements Provider<EditProfileViewModel> {
  private final Provider<GetProfileUseCase> getProfileProvider;

  private final Provider<UpdateProfileUseCase> updateProfileProvider;

  private final Provider<GetProvincesUseCase> getProvincesProvider;

  private final Provider<GetCitiesUseCase> getCitiesProvider;

  private EditProfileViewModel_Factory(Provider<GetProfileUseCase> getProfileProvider,
      Provider<UpdateProfileUseCase> updateProfileProvider,
      Provider<GetProvincesUseCase> getProvincesProvider,
      Provider<GetCitiesUseCase> getCitiesProvider) {
    this.getProfileProvider = getProfileProvider;
    this.updateProfileProvider = updateProfileProvider;
    this.getProvincesProvider = getProvincesProvider;
    this.getCitiesProvider = getCitiesProvider;
  }

  @Override
  public EditProfileViewModel get() {
    // The four get calls run left to right before the constructor, so an exception from an earlier
    // provider stops the later ones from being asked and no view model is built.
    return newInstance(getProfileProvider.get(), updateProfileProvider.get(), getProvincesProvider.get(), getCitiesProvider.get());
  }

  public static EditProfileViewModel_Factory create(
      Provider<GetProfileUseCase> getProfileProvider,
      Provider<UpdateProfileUseCase> updateProfileProvider,
      Provider<GetProvincesUseCase> getProvincesProvider,
      Provider<GetCitiesUseCase> getCitiesProvider) {
    return new EditProfileViewModel_Factory(getProfileProvider, updateProfileProvider, getProvincesProvider, getCitiesProvider);
  }

  /**
   * Parameter order mirrors the constructor: profile fetch, profile update, provinces, cities.
   */
  public static EditProfileViewModel newInstance(GetProfileUseCase getProfileUseCase,
      UpdateProfileUseCase updateProfileUseCase, GetProvincesUseCase getProvincesUseCase,
      GetCitiesUseCase getCitiesUseCase) {
    return new EditProfileViewModel(getProfileUseCase, updateProfileUseCase, getProvincesUseCase, getCitiesUseCase);
  }
}
