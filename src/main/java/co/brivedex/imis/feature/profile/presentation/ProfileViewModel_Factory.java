/*
 * Builds ProfileViewModel from six providers: three profile use cases, a logout use case from the
 * auth feature, the local session store and an app-config observer. The factory holds only
 * providers, so building it resolves nothing. Each get call asks all six for a value and
 * constructs a new view model. It is the only factory here that depends on another feature's code,
 * the auth LogoutUseCase, so changes to that binding affect profile screens too.
 */
package co.brivedex.imis.feature.profile.presentation;

import co.brivedex.imis.core.config.domain.ObserveAppConfigUseCase;
import co.brivedex.imis.core.datastore.session.SessionLocalDataSource;
import co.brivedex.imis.feature.auth.domain.usecase.LogoutUseCase;
import co.brivedex.imis.feature.profile.domain.usecase.GetProfileUseCase;
import co.brivedex.imis.feature.profile.domain.usecase.UpdatePhotoUseCase;
import co.brivedex.imis.feature.profile.domain.usecase.UpdateProfileUseCase;

import dagger.internal.Provider;

public final class ProfileViewModel_Factory implements Provider<ProfileViewModel> {
  private final Provider<GetProfileUseCase> getProfileUseCaseProvider;

  private final Provider<UpdateProfileUseCase> updateProfileUseCaseProvider;

  private final Provider<UpdatePhotoUseCase> updatePhotoUseCaseProvider;

  /**
   * The logout use case is resolved through this provider on every get, like the others, and
   * nothing is cached between calls.
   */
  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  /**
   * This is the same session-store dependency the repository factory takes, and here it is also
   * given to the view model directly.
   */
  private final Provider<SessionLocalDataSource> sessionLocalDataSourceProvider;

  private final Provider<ObserveAppConfigUseCase> observeAppConfigUseCaseProvider;

  private ProfileViewModel_Factory(Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<UpdateProfileUseCase> updateProfileUseCaseProvider,
      Provider<UpdatePhotoUseCase> updatePhotoUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<SessionLocalDataSource> sessionLocalDataSourceProvider,
      Provider<ObserveAppConfigUseCase> observeAppConfigUseCaseProvider) {
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.updateProfileUseCaseProvider = updateProfileUseCaseProvider;
    this.updatePhotoUseCaseProvider = updatePhotoUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.sessionLocalDataSourceProvider = sessionLocalDataSourceProvider;
    this.observeAppConfigUseCaseProvider = observeAppConfigUseCaseProvider;
  }

  @Override
  public ProfileViewModel get() {
    // The six get calls are evaluated left to right; if one throws, the remaining providers are
    // not consulted and no view model is built.
    return newInstance(getProfileUseCaseProvider.get(), updateProfileUseCaseProvider.get(), updatePhotoUseCaseProvider.get(), logoutUseCaseProvider.get(), sessionLocalDataSourceProvider.get(), observeAppConfigUseCaseProvider.get());
  }

  public static ProfileViewModel_Factory create(
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<UpdateProfileUseCase> updateProfileUseCaseProvider,
      Provider<UpdatePhotoUseCase> updatePhotoUseCaseProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<SessionLocalDataSource> sessionLocalDataSourceProvider,
      Provider<ObserveAppConfigUseCase> observeAppConfigUseCaseProvider) {
    return new ProfileViewModel_Factory(getProfileUseCaseProvider, updateProfileUseCaseProvider, updatePhotoUseCaseProvider, logoutUseCaseProvider, sessionLocalDataSourceProvider, observeAppConfigUseCaseProvider);
  }

  /**
   * Argument order must track the ProfileViewModel constructor: the three profile use cases first,
   * then logout, the session store and the config observer.
   */
  public static ProfileViewModel newInstance(GetProfileUseCase getProfileUseCase,
      UpdateProfileUseCase updateProfileUseCase, UpdatePhotoUseCase updatePhotoUseCase,
      LogoutUseCase logoutUseCase, SessionLocalDataSource sessionLocalDataSource,
      ObserveAppConfigUseCase observeAppConfigUseCase) {
    return new ProfileViewModel(getProfileUseCase, updateProfileUseCase, updatePhotoUseCase, logoutUseCase, sessionLocalDataSource, observeAppConfigUseCase);
  }
}
