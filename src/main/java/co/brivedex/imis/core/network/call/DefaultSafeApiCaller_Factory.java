/*
 * Builds DefaultSafeApiCaller from six dependencies. One of them is an ApiEnvelopeReader, which
 * itself needs a Context, NetworkErrorMapper and SessionCoordinator, the same types this factory
 * also resolves directly. get() asks each stored provider for its value and passes the values to
 * newInstance, which calls the constructor, so each get() returns a new caller. create and
 * newInstance share one argument order, and it differs from the order in which the fields are
 * declared.
 */
package co.brivedex.imis.core.network.call;

import android.content.Context;

import co.brivedex.imis.core.common.dispatcher.DispatcherProvider;
import co.brivedex.imis.core.datastore.session.SessionCoordinator;
import co.brivedex.imis.core.network.connectivity.ConnectivityChecker;
import co.brivedex.imis.core.network.error.NetworkErrorMapper;

import dagger.internal.Provider;

public final class DefaultSafeApiCaller_Factory implements Provider {
    private final Provider connectivityCheckerProvider;
    private final Provider contextProvider;
    private final Provider dispatchersProvider;
    private final Provider envelopeReaderProvider;
    private final Provider errorMapperProvider;
    private final Provider sessionCoordinatorProvider;

    /**
     * Parameters are assigned to fields by name, so the field order above has no effect. Only this
     * parameter order has to match what create passes.
     */
    private DefaultSafeApiCaller_Factory(Provider contextProvider, Provider connectivityCheckerProvider, Provider errorMapperProvider, Provider dispatchersProvider, Provider sessionCoordinatorProvider, Provider envelopeReaderProvider) {
        this.contextProvider = contextProvider;
        this.connectivityCheckerProvider = connectivityCheckerProvider;
        this.errorMapperProvider = errorMapperProvider;
        this.dispatchersProvider = dispatchersProvider;
        this.sessionCoordinatorProvider = sessionCoordinatorProvider;
        this.envelopeReaderProvider = envelopeReaderProvider;
    }

    public static DefaultSafeApiCaller_Factory create(Provider contextProvider, Provider connectivityCheckerProvider, Provider errorMapperProvider, Provider dispatchersProvider, Provider sessionCoordinatorProvider, Provider envelopeReaderProvider) {
        return new DefaultSafeApiCaller_Factory(contextProvider, connectivityCheckerProvider, errorMapperProvider, dispatchersProvider, sessionCoordinatorProvider, envelopeReaderProvider);
    }

    public static DefaultSafeApiCaller newInstance(Context context, ConnectivityChecker connectivityChecker, NetworkErrorMapper networkErrorMapper, DispatcherProvider dispatcherProvider, SessionCoordinator sessionCoordinator, ApiEnvelopeReader apiEnvelopeReader) {
        return new DefaultSafeApiCaller(context, connectivityChecker, networkErrorMapper, dispatcherProvider, sessionCoordinator, apiEnvelopeReader);
    }

    @Override
    public DefaultSafeApiCaller get() {
        // Arguments go in newInstance order: context, connectivity checker, error mapper,
        // dispatchers, session coordinator, envelope reader. The providers are raw, so swapping
        // two of them in create is not caught when the factory is built. The mistake only shows up
        // as a ClassCastException at one of these casts.
        return newInstance((Context) this.contextProvider.get(), (ConnectivityChecker) this.connectivityCheckerProvider.get(), (NetworkErrorMapper) this.errorMapperProvider.get(), (DispatcherProvider) this.dispatchersProvider.get(), (SessionCoordinator) this.sessionCoordinatorProvider.get(), (ApiEnvelopeReader) this.envelopeReaderProvider.get());
    }
}
