/*
 * Builds StartupViewModel instances for dependency injection from eight stored providers, the
 * first of which supplies an Android Context. create wraps the providers in a factory. get()
 * resolves all eight providers on each call and hands the values to newInstance, which calls the
 * StartupViewModel constructor. No view model is cached, so each get() yields a new object.
 */
package co.brivedex.imis.feature.startup.presentation;

import android.content.Context;

import co.brivedex.imis.core.config.domain.GetCachedAppConfigUseCase;
import co.brivedex.imis.core.config.domain.RefreshAppConfigUseCase;
import co.brivedex.imis.core.config.domain.ResolveStartupDestinationUseCase;
import co.brivedex.imis.core.datastore.session.SessionLocalDataSource;
import co.brivedex.imis.core.datastore.update.OptionalUpdatePreference;
import co.brivedex.imis.core.notifications.PushTokenRegistrar;
import co.brivedex.imis.feature.startup.update.ApkUpdateInstaller;

import dagger.internal.Provider;

public final class StartupViewModel_Factory implements Provider<StartupViewModel> {
  /**
   * The fields correspond one for one, in order, with the StartupViewModel constructor parameters.
   * appContextProvider is the only one typed with a platform class rather than an app type.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<GetCachedAppConfigUseCase> getCachedAppConfigProvider;

  private final Provider<RefreshAppConfigUseCase> refreshAppConfigProvider;

  private final Provider<ResolveStartupDestinationUseCase> resolveStartupDestinationProvider;

  private final Provider<SessionLocalDataSource> sessionLocalDataSourceProvider;

  private final Provider<OptionalUpdatePreference> optionalUpdatePreferenceProvider;

  private final Provider<ApkUpdateInstaller> apkUpdateInstallerProvider;

  private final Provider<PushTokenRegistrar> pushTokenRegistrarProvider;

  /**
   * Saves the providers as given, with no null checks. A missing provider surfaces only when get()
   * dereferences it.
   */
  private StartupViewModel_Factory(Provider<Context> appContextProvider,
      Provider<GetCachedAppConfigUseCase> getCachedAppConfigProvider,
      Provider<RefreshAppConfigUseCase> refreshAppConfigProvider,
      Provider<ResolveStartupDestinationUseCase> resolveStartupDestinationProvider,
      Provider<SessionLocalDataSource> sessionLocalDataSourceProvider,
      Provider<OptionalUpdatePreference> optionalUpdatePreferenceProvider,
      Provider<ApkUpdateInstaller> apkUpdateInstallerProvider,
      Provider<PushTokenRegistrar> pushTokenRegistrarProvider) {
    this.appContextProvider = appContextProvider;
    this.getCachedAppConfigProvider = getCachedAppConfigProvider;
    this.refreshAppConfigProvider = refreshAppConfigProvider;
    this.resolveStartupDestinationProvider = resolveStartupDestinationProvider;
    this.sessionLocalDataSourceProvider = sessionLocalDataSourceProvider;
    this.optionalUpdatePreferenceProvider = optionalUpdatePreferenceProvider;
    this.apkUpdateInstallerProvider = apkUpdateInstallerProvider;
    this.pushTokenRegistrarProvider = pushTokenRegistrarProvider;
  }

  /**
   * Each call creates a distinct StartupViewModel, because newInstance uses new.
   */
  @Override
  public StartupViewModel get() {
    // Resolves every provider once per call, in declaration order. If one throws, the later
    // providers are not consulted and no view model is built.
    return newInstance(appContextProvider.get(), getCachedAppConfigProvider.get(), refreshAppConfigProvider.get(), resolveStartupDestinationProvider.get(), sessionLocalDataSourceProvider.get(), optionalUpdatePreferenceProvider.get(), apkUpdateInstallerProvider.get(), pushTokenRegistrarProvider.get());
  }

  /**
   * The only way to obtain a factory from outside this class. Building it fetches no dependency
   * yet.
   */
  public static StartupViewModel_Factory create(
      Provider<Context> appContextProvider,
      Provider<GetCachedAppConfigUseCase> getCachedAppConfigProvider,
      Provider<RefreshAppConfigUseCase> refreshAppConfigProvider,
      Provider<ResolveStartupDestinationUseCase> resolveStartupDestinationProvider,
      Provider<SessionLocalDataSource> sessionLocalDataSourceProvider,
      Provider<OptionalUpdatePreference> optionalUpdatePreferenceProvider,
      Provider<ApkUpdateInstaller> apkUpdateInstallerProvider,
      Provider<PushTokenRegistrar> pushTokenRegistrarProvider) {
    return new StartupViewModel_Factory(appContextProvider, getCachedAppConfigProvider, refreshAppConfigProvider, resolveStartupDestinationProvider, sessionLocalDataSourceProvider, optionalUpdatePreferenceProvider, apkUpdateInstallerProvider, pushTokenRegistrarProvider);
  }

  /**
   * Constructs a StartupViewModel directly from resolved values. The eight parameter types all
   * differ, so reordering either side without the other is a compile error, not a silent swap.
   */
  public static StartupViewModel newInstance(Context appContext,
      GetCachedAppConfigUseCase getCachedAppConfigUseCase,
      RefreshAppConfigUseCase refreshAppConfigUseCase,
      ResolveStartupDestinationUseCase resolveStartupDestinationUseCase,
      SessionLocalDataSource sessionLocalDataSource,
      OptionalUpdatePreference optionalUpdatePreference, ApkUpdateInstaller apkUpdateInstaller,
      PushTokenRegistrar pushTokenRegistrar) {
    return new StartupViewModel(appContext, getCachedAppConfigUseCase, refreshAppConfigUseCase, resolveStartupDestinationUseCase, sessionLocalDataSource, optionalUpdatePreference, apkUpdateInstaller, pushTokenRegistrar);
  }
}
