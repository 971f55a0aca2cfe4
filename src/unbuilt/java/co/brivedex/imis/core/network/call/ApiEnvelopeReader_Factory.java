package co.brivedex.imis.core.network.call;

import android.content.Context;

import co.brivedex.imis.core.datastore.session.SessionCoordinator;
import co.brivedex.imis.core.network.error.NetworkErrorMapper;

import ke.c_2;

/**
 * Holds three providers and resolves them only inside get(), so every ApiEnvelopeReader receives
 * whatever instances those providers return at that moment.
 */
public final class ApiEnvelopeReader_Factory implements c_2 {
    private final c_2 contextProvider;
    private final c_2 errorMapperProvider;
    private final c_2 sessionCoordinatorProvider;

    private ApiEnvelopeReader_Factory(c_2 contextProvider, c_2 errorMapperProvider, c_2 sessionCoordinatorProvider) {
        this.contextProvider = contextProvider;
        this.errorMapperProvider = errorMapperProvider;
        this.sessionCoordinatorProvider = sessionCoordinatorProvider;
    }

    public static ApiEnvelopeReader_Factory create(c_2 contextProvider, c_2 errorMapperProvider, c_2 sessionCoordinatorProvider) {
        return new ApiEnvelopeReader_Factory(contextProvider, errorMapperProvider, sessionCoordinatorProvider);
    }

    /**
     * Argument order matches the ApiEnvelopeReader constructor: context, error mapper, then
     * session coordinator.
     */
    public static ApiEnvelopeReader newInstance(Context context, NetworkErrorMapper networkErrorMapper, SessionCoordinator sessionCoordinator) {
        return new ApiEnvelopeReader(context, networkErrorMapper, sessionCoordinator);
    }

    @Override
    public ApiEnvelopeReader get() {
        return newInstance((Context) this.contextProvider.get(), (NetworkErrorMapper) this.errorMapperProvider.get(), (SessionCoordinator) this.sessionCoordinatorProvider.get());
    }
}
