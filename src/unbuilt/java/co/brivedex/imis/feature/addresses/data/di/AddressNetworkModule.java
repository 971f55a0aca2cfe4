package co.brivedex.imis.feature.addresses.data.di;

import co.brivedex.imis.feature.addresses.data.remote.AddressApi;

import com.google.firebase.crashlytics.internal.model.a_2;

import hh.s0_2;

/**
 * Stateless singleton that turns the shared network client into the address API.
 */
public final class AddressNetworkModule {

    public static final AddressNetworkModule INSTANCE = new AddressNetworkModule();

    private AddressNetworkModule() {
    }

    /**
     * Each call asks the client for a fresh API instance; sharing one instance is left to whoever
     * calls this.
     */
    public final AddressApi provideAddressApi(s0_2 retrofit) {
        // The literal "retrofit" and "create(...)" strings are passed through as labels for the
        // helper's checks and carry no routing meaning.
        return (AddressApi) a_2.f(retrofit, "retrofit", AddressApi.class, "create(...)");
    }
}
