/*
 * Creates DecrementUnreadNotificationsCountUseCase objects. get takes one AppConfigRepository from
 * the stored provider and gives it to newInstance, so every call returns a separate use case.
 */
package co.brivedex.imis.core.config.domain;

import dagger.internal.Provider;

public final class DecrementUnreadNotificationsCountUseCase_Factory implements Provider {
    private final Provider repositoryProvider;

    private DecrementUnreadNotificationsCountUseCase_Factory(Provider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static DecrementUnreadNotificationsCountUseCase newInstance(
            AppConfigRepository repository) {
        return new DecrementUnreadNotificationsCountUseCase(repository);
    }

    @Override
    public DecrementUnreadNotificationsCountUseCase get() {
        // The repository is fetched again on each call, so whether use cases share one depends on
        // the provider.
        return newInstance((AppConfigRepository)repositoryProvider.get());
    }

    public static DecrementUnreadNotificationsCountUseCase_Factory create(
            Provider repositoryProvider) {
        return new DecrementUnreadNotificationsCountUseCase_Factory(repositoryProvider);
    }
}
