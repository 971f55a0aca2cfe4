/*
 * Holds one shared instance whose single method turns a Retrofit into an AddressApi
 * implementation.
 */
package co.brivedex.imis.feature.addresses.data.di;

import co.brivedex.imis.feature.addresses.data.remote.AddressApi;

import retrofit2.Retrofit;

public final class AddressNetworkModule {

    public static final AddressNetworkModule INSTANCE = new AddressNetworkModule();

    private AddressNetworkModule() {
    }

    public final AddressApi provideAddressApi(Retrofit retrofit) {
        // The base URL and converters all come from the Retrofit passed in.
        return retrofit.create(AddressApi.class);
    }
}
