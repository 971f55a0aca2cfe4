/*
 * Builds TokenRefreshAuthenticator instances for Dagger from three providers. create only stores
 * the providers, so nothing is resolved until get runs. Each get call then resolves all three,
 * casts them to the expected types and passes them to newInstance, which calls the constructor
 * directly. Every call yields a new authenticator. Whether its dependencies are shared depends on
 * how each provider was bound.
 */
package co.brivedex.imis.core.network.refresh;

import co.brivedex.imis.core.datastore.session.SessionCoordinator;
import co.brivedex.imis.core.datastore.session.SessionLocalDataSource;

import dagger.internal.Provider;

public final class TokenRefreshAuthenticator_Factory implements Provider {
    private final Provider sessionLocalDataSourceProvider;

    private final Provider tokenRefresherProvider;

    private final Provider sessionCoordinatorProvider;

    private TokenRefreshAuthenticator_Factory(
            Provider sessionLocalDataSourceProvider,
            Provider tokenRefresherProvider,
            Provider sessionCoordinatorProvider) {
        this.sessionLocalDataSourceProvider = sessionLocalDataSourceProvider;
        this.tokenRefresherProvider = tokenRefresherProvider;
        this.sessionCoordinatorProvider = sessionCoordinatorProvider;
    }

    public static TokenRefreshAuthenticator_Factory create(
            Provider sessionLocalDataSourceProvider,
            Provider tokenRefresherProvider,
            Provider sessionCoordinatorProvider) {
        return new TokenRefreshAuthenticator_Factory(
                sessionLocalDataSourceProvider, tokenRefresherProvider, sessionCoordinatorProvider);
    }

    public static TokenRefreshAuthenticator newInstance(
            SessionLocalDataSource sessionLocalDataSource,
            TokenRefresher tokenRefresher,
            SessionCoordinator sessionCoordinator) {
        return new TokenRefreshAuthenticator(
                sessionLocalDataSource, tokenRefresher, sessionCoordinator);
    }

    @Override
    public TokenRefreshAuthenticator get() {
        // The fields are raw Provider types, so a provider that yields the wrong type fails here
        // with ClassCastException rather than at compile time. Arguments resolve in order: session
        // data source, refresher, coordinator.
        return newInstance(
                (SessionLocalDataSource) sessionLocalDataSourceProvider.get(),
                (TokenRefresher) tokenRefresherProvider.get(),
                (SessionCoordinator) sessionCoordinatorProvider.get());
    }
}
