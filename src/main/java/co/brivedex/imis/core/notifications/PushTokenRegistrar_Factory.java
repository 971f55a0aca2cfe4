/*
 * Supplies PushTokenRegistrar instances to Dagger by holding six providers, one per constructor
 * argument. create only records them, so nothing is resolved until get runs. get then resolves all
 * six in constructor order, casts each result and hands them to newInstance, which calls the
 * constructor directly. Every get call builds a new registrar. Whether the resolved dependencies
 * are shared depends on how each provider was bound.
 */
package co.brivedex.imis.core.notifications;

import co.brivedex.imis.core.common.dispatcher.DispatcherProvider;
import co.brivedex.imis.core.datastore.push.PushTokenLocalDataSource;
import co.brivedex.imis.core.datastore.session.SessionLocalDataSource;
import co.brivedex.imis.core.network.connectivity.ConnectivityChecker;
import co.brivedex.imis.core.notifications.data.PushTokenApi;

import dagger.internal.Provider;

public final class PushTokenRegistrar_Factory implements Provider {
    private final Provider firebaseConfigProvider;

    private final Provider pushTokenApiProvider;

    private final Provider pushTokenLocalDataSourceProvider;

    private final Provider sessionLocalDataSourceProvider;

    private final Provider connectivityCheckerProvider;

    private final Provider dispatchersProvider;

    /**
     * Private, so instances come only from create. The six providers are stored as given with no
     * null check, so a null provider fails only later, when get dereferences it.
     */
    private PushTokenRegistrar_Factory(
            Provider firebaseConfigProvider,
            Provider pushTokenApiProvider,
            Provider pushTokenLocalDataSourceProvider,
            Provider sessionLocalDataSourceProvider,
            Provider connectivityCheckerProvider,
            Provider dispatchersProvider) {
        this.firebaseConfigProvider = firebaseConfigProvider;
        this.pushTokenApiProvider = pushTokenApiProvider;
        this.pushTokenLocalDataSourceProvider = pushTokenLocalDataSourceProvider;
        this.sessionLocalDataSourceProvider = sessionLocalDataSourceProvider;
        this.connectivityCheckerProvider = connectivityCheckerProvider;
        this.dispatchersProvider = dispatchersProvider;
    }

    public static PushTokenRegistrar_Factory create(
            Provider firebaseConfigProvider,
            Provider pushTokenApiProvider,
            Provider pushTokenLocalDataSourceProvider,
            Provider sessionLocalDataSourceProvider,
            Provider connectivityCheckerProvider,
            Provider dispatchersProvider) {
        return new PushTokenRegistrar_Factory(
                firebaseConfigProvider,
                pushTokenApiProvider,
                pushTokenLocalDataSourceProvider,
                sessionLocalDataSourceProvider,
                connectivityCheckerProvider,
                dispatchersProvider);
    }

    /**
     * Static entry point that skips the providers. Callers that already hold the six dependencies
     * can build a registrar directly. get also goes through here, so construction happens in one
     * place.
     */
    public static PushTokenRegistrar newInstance(
            FirebaseConfig firebaseConfig,
            PushTokenApi pushTokenApi,
            PushTokenLocalDataSource pushTokenLocalDataSource,
            SessionLocalDataSource sessionLocalDataSource,
            ConnectivityChecker connectivityChecker,
            DispatcherProvider dispatchers) {
        return new PushTokenRegistrar(
                firebaseConfig,
                pushTokenApi,
                pushTokenLocalDataSource,
                sessionLocalDataSource,
                connectivityChecker,
                dispatchers);
    }

    @Override
    public PushTokenRegistrar get() {
        // Argument order must match the registrar constructor: firebase config, API, token store,
        // session store, connectivity checker, dispatchers. The fields are raw Provider types, so
        // a provider bound to the wrong type surfaces here as ClassCastException.
        return newInstance(
                (FirebaseConfig) firebaseConfigProvider.get(),
                (PushTokenApi) pushTokenApiProvider.get(),
                (PushTokenLocalDataSource) pushTokenLocalDataSourceProvider.get(),
                (SessionLocalDataSource) sessionLocalDataSourceProvider.get(),
                (ConnectivityChecker) connectivityCheckerProvider.get(),
                (DispatcherProvider) dispatchersProvider.get());
    }
}
