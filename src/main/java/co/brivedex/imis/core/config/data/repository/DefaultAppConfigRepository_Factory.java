/*
 * Assembles DefaultAppConfigRepository from four providers: the AppConfigApi, a SafeApiCaller, an
 * AppConfigLocalDataSource and an AppConfigDtoMapper. create keeps the providers without reading
 * them. Each get call reads one value from every provider and passes them to newInstance, which
 * calls the repository constructor, so repeated calls give separate repositories.
 */
package co.brivedex.imis.core.config.data.repository;

import co.brivedex.imis.core.config.data.local.AppConfigLocalDataSource;
import co.brivedex.imis.core.config.data.mapper.AppConfigDtoMapper;
import co.brivedex.imis.core.config.data.remote.AppConfigApi;
import co.brivedex.imis.core.network.call.SafeApiCaller;

import dagger.internal.Provider;

public final class DefaultAppConfigRepository_Factory implements Provider {
    private final Provider apiProvider;

    private final Provider safeApiCallerProvider;

    private final Provider localDataSourceProvider;

    private final Provider mapperProvider;

    private DefaultAppConfigRepository_Factory(Provider apiProvider,
            Provider safeApiCallerProvider, Provider localDataSourceProvider,
            Provider mapperProvider) {
        this.apiProvider = apiProvider;
        this.safeApiCallerProvider = safeApiCallerProvider;
        this.localDataSourceProvider = localDataSourceProvider;
        this.mapperProvider = mapperProvider;
    }

    /**
     * The arguments go to the constructor in this same order, so reordering the constructor's
     * parameters means changing this method and get to match.
     */
    public static DefaultAppConfigRepository newInstance(AppConfigApi api,
            SafeApiCaller safeApiCaller,
            AppConfigLocalDataSource localDataSource,
            AppConfigDtoMapper mapper) {
        return new DefaultAppConfigRepository(api, safeApiCaller, localDataSource, mapper);
    }

    @Override
    public DefaultAppConfigRepository get() {
        // The providers are read left to right, API first and mapper last; a failed cast on any of
        // them stops the call before a repository exists.
        return newInstance((AppConfigApi)apiProvider.get(), (SafeApiCaller)safeApiCallerProvider.get(), (AppConfigLocalDataSource)localDataSourceProvider.get(), (AppConfigDtoMapper)mapperProvider.get());
    }

    public static DefaultAppConfigRepository_Factory create(Provider apiProvider,
            Provider safeApiCallerProvider, Provider localDataSourceProvider,
            Provider mapperProvider) {
        return new DefaultAppConfigRepository_Factory(apiProvider, safeApiCallerProvider, localDataSourceProvider, mapperProvider);
    }
}
