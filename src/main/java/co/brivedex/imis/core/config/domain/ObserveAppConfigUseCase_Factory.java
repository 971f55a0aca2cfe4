/*
 * Creates ObserveAppConfigUseCase objects. get reads an AppConfigRepository from the stored
 * provider and builds a new use case with it on every call.
 */
package co.brivedex.imis.core.config.domain;

import dagger.internal.Provider;

public final class ObserveAppConfigUseCase_Factory implements Provider {
    private final Provider repositoryProvider;

    private ObserveAppConfigUseCase_Factory(Provider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static ObserveAppConfigUseCase newInstance(AppConfigRepository repository) {
        return new ObserveAppConfigUseCase(repository);
    }

    @Override
    public ObserveAppConfigUseCase get() {
        return newInstance((AppConfigRepository)repositoryProvider.get());
    }

    /**
     * Only keeps the provider; the repository is requested later, inside get.
     */
    public static ObserveAppConfigUseCase_Factory create(Provider repositoryProvider) {
        return new ObserveAppConfigUseCase_Factory(repositoryProvider);
    }
}
