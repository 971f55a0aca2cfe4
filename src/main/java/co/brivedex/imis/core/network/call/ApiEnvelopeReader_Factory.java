/*
 * Builds ApiEnvelopeReader from three dependencies: an Android Context, a NetworkErrorMapper and a
 * SessionCoordinator. The factory keeps one Provider per dependency, and get() resolves all three
 * in constructor order before calling newInstance, so every call creates a new reader. create and
 * newInstance are both static, so callers can either wrap providers or build a reader directly
 * from objects they already hold.
 */
package co.brivedex.imis.core.network.call;

import android.content.Context;

import co.brivedex.imis.core.datastore.session.SessionCoordinator;
import co.brivedex.imis.core.network.error.NetworkErrorMapper;

import dagger.internal.Provider;

public final class ApiEnvelopeReader_Factory implements Provider {
    private final Provider contextProvider;
    private final Provider errorMapperProvider;
    private final Provider sessionCoordinatorProvider;

    private ApiEnvelopeReader_Factory(Provider contextProvider, Provider errorMapperProvider, Provider sessionCoordinatorProvider) {
        this.contextProvider = contextProvider;
        this.errorMapperProvider = errorMapperProvider;
        this.sessionCoordinatorProvider = sessionCoordinatorProvider;
    }

    public static ApiEnvelopeReader_Factory create(Provider contextProvider, Provider errorMapperProvider, Provider sessionCoordinatorProvider) {
        return new ApiEnvelopeReader_Factory(contextProvider, errorMapperProvider, sessionCoordinatorProvider);
    }

    public static ApiEnvelopeReader newInstance(Context context, NetworkErrorMapper networkErrorMapper, SessionCoordinator sessionCoordinator) {
        return new ApiEnvelopeReader(context, networkErrorMapper, sessionCoordinator);
    }

    @Override
    public ApiEnvelopeReader get() {
        // Arguments must stay in the constructor's order. Each cast throws ClassCastException if a
        // provider yields the wrong type.
        return newInstance((Context) this.contextProvider.get(), (NetworkErrorMapper) this.errorMapperProvider.get(), (SessionCoordinator) this.sessionCoordinatorProvider.get());
    }
}
