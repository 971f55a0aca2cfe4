/*
 * Creates GetCachedAppConfigUseCase objects by reading an AppConfigRepository from the stored
 * provider in get and constructing a new use case around it each time.
 */
package co.brivedex.imis.core.config.domain;

import dagger.internal.Provider;

public final class GetCachedAppConfigUseCase_Factory implements Provider {
    private final Provider repositoryProvider;

    private GetCachedAppConfigUseCase_Factory(Provider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static GetCachedAppConfigUseCase newInstance(AppConfigRepository repository) {
        return new GetCachedAppConfigUseCase(repository);
    }

    @Override
    public GetCachedAppConfigUseCase get() {
        return newInstance((AppConfigRepository)repositoryProvider.get());
    }

    /**
     * Only stores the provider; nothing is read from it until get runs.
     */
    public static GetCachedAppConfigUseCase_Factory create(Provider repositoryProvider) {
        return new GetCachedAppConfigUseCase_Factory(repositoryProvider);
    }
}
