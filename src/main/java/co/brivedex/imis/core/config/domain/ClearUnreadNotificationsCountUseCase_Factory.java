/*
 * Creates ClearUnreadNotificationsCountUseCase objects. get reads an AppConfigRepository from the
 * stored provider and passes it to newInstance, which constructs a new use case on every call.
 */
package co.brivedex.imis.core.config.domain;

import dagger.internal.Provider;

public final class ClearUnreadNotificationsCountUseCase_Factory implements Provider {
    private final Provider repositoryProvider;

    private ClearUnreadNotificationsCountUseCase_Factory(Provider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static ClearUnreadNotificationsCountUseCase newInstance(
            AppConfigRepository repository) {
        return new ClearUnreadNotificationsCountUseCase(repository);
    }

    @Override
    public ClearUnreadNotificationsCountUseCase get() {
        // A provider that returns anything other than an AppConfigRepository fails at this cast
        // with ClassCastException.
        return newInstance((AppConfigRepository)repositoryProvider.get());
    }

    public static ClearUnreadNotificationsCountUseCase_Factory create(
            Provider repositoryProvider) {
        return new ClearUnreadNotificationsCountUseCase_Factory(repositoryProvider);
    }
}
