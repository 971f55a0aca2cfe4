package co.brivedex.imis.feature.startup.presentation;

import android.content.Context;

import co.brivedex.imis.core.config.domain.GetCachedAppConfigUseCase;
import co.brivedex.imis.core.config.domain.RefreshAppConfigUseCase;
import co.brivedex.imis.core.config.domain.ResolveStartupDestinationUseCase;
import co.brivedex.imis.core.datastore.session.SessionLocalDataSource;
import co.brivedex.imis.core.datastore.update.OptionalUpdatePreference;
import co.brivedex.imis.core.notifications.PushTokenRegistrar;
import co.brivedex.imis.feature.startup.update.ApkUpdateInstaller;

import di.DaggerProvider;

/**
 * Builds a StartupViewModel from eight providers, creating a new instance on each get() call.
 */
public final class StartupViewModel_Factory implements DaggerProvider<StartupViewModel> {
  /**
   * Supplies the Context passed as appContext; what kind of Context arrives depends on the
   * provider's binding.
   */
  private final DaggerProvider<Context> appContextProvider;

  private final DaggerProvider<GetCachedAppConfigUseCase> getCachedAppConfigProvider;

  private final DaggerProvider<RefreshAppConfigUseCase> refreshAppConfigProvider;

  private final DaggerProvider<ResolveStartupDestinationUseCase> resolveStartupDestinationProvider;

  private final DaggerProvider<SessionLocalDataSource> sessionLocalDataSourceProvider;

  private final DaggerProvider<OptionalUpdatePreference> optionalUpdatePreferenceProvider;

  private final DaggerProvider<ApkUpdateInstaller> apkUpdateInstallerProvider;

  private final DaggerProvider<PushTokenRegistrar> pushTokenRegistrarProvider;

  /**
   * Private so that construction goes through create(); the providers are stored as given, without
   * null checks.
   */
  private StartupViewModel_Factory(DaggerProvider<Context> appContextProvider,
      DaggerProvider<GetCachedAppConfigUseCase> getCachedAppConfigProvider,
      DaggerProvider<RefreshAppConfigUseCase> refreshAppConfigProvider,
      DaggerProvider<ResolveStartupDestinationUseCase> resolveStartupDestinationProvider,
      DaggerProvider<SessionLocalDataSource> sessionLocalDataSourceProvider,
      DaggerProvider<OptionalUpdatePreference> optionalUpdatePreferenceProvider,
      DaggerProvider<ApkUpdateInstaller> apkUpdateInstallerProvider,
      DaggerProvider<PushTokenRegistrar> pushTokenRegistrarProvider) {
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
   * Each call resolves all eight providers in field order and returns a fresh StartupViewModel.
   */
  @Override
  public StartupViewModel get() {
    // The argument order must mirror newInstance and the StartupViewModel constructor.
    return newInstance(appContextProvider.get(), getCachedAppConfigProvider.get(), refreshAppConfigProvider.get(), resolveStartupDestinationProvider.get(), sessionLocalDataSourceProvider.get(), optionalUpdatePreferenceProvider.get(), apkUpdateInstallerProvider.get(), pushTokenRegistrarProvider.get());
  }

  /**
   * Static wiring entry point; it only stores the providers and defers all resolution to get().
   */
  public static StartupViewModel_Factory create(
      DaggerProvider<Context> appContextProvider,
      DaggerProvider<GetCachedAppConfigUseCase> getCachedAppConfigProvider,
      DaggerProvider<RefreshAppConfigUseCase> refreshAppConfigProvider,
      DaggerProvider<ResolveStartupDestinationUseCase> resolveStartupDestinationProvider,
      DaggerProvider<SessionLocalDataSource> sessionLocalDataSourceProvider,
      DaggerProvider<OptionalUpdatePreference> optionalUpdatePreferenceProvider,
      DaggerProvider<ApkUpdateInstaller> apkUpdateInstallerProvider,
      DaggerProvider<PushTokenRegistrar> pushTokenRegistrarProvider) {
    return new StartupViewModel_Factory(appContextProvider, getCachedAppConfigProvider, refreshAppConfigProvider, resolveStartupDestinationProvider, sessionLocalDataSourceProvider, optionalUpdatePreferenceProvider, apkUpdateInstallerProvider, pushTokenRegistrarProvider);
  }

  /**
   * Builds the view model from already resolved dependencies, bypassing the providers.
   */
  public static StartupViewModel newInstance(Context appContext,
      GetCachedAppConfigUseCase getCachedAppConfigUseCase,
      RefreshAppConfigUseCase refreshAppConfigUseCase,
      ResolveStartupDestinationUseCase resolveStartupDestinationUseCase,
      SessionLocalDataSource sessionLocalDataSource,
      OptionalUpdatePreference optionalUpdatePreference, ApkUpdateInstaller apkUpdateInstaller,
      PushTokenRegistrar pushTokenRegistrar) {
    // Passes arguments through unchanged in StartupViewModel's constructor order.
    return new StartupViewModel(appContext, getCachedAppConfigUseCase, refreshAppConfigUseCase, resolveStartupDestinationUseCase, sessionLocalDataSource, optionalUpdatePreference, apkUpdateInstaller, pushTokenRegistrar);
  }
}
