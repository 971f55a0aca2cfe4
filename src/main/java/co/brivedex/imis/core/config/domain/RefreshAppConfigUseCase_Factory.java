/*
 * Creates RefreshAppConfigUseCase objects. get pulls an AppConfigRepository from the stored
 * provider and wraps it in a fresh use case on every call.
 */
package co.brivedex.imis.core.config.domain;

import dagger.internal.Provider;

public final class RefreshAppConfigUseCase_Factory implements Provider {
    private final Provider repositoryProvider;

    private RefreshAppConfigUseCase_Factory(Provider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static RefreshAppConfigUseCase newInstance(AppConfigRepository repository) {
        return new RefreshAppConfigUseCase(repository);
    }

    @Override
    public RefreshAppConfigUseCase get() {
        return newInstance((AppConfigRepository)repositoryProvider.get());
    }

    /**
     * Only stores the provider; nothing is resolved until get runs.
     */
    public static RefreshAppConfigUseCase_Factory create(Provider repositoryProvider) {
        return new RefreshAppConfigUseCase_Factory(repositoryProvider);
    }
}
