/*
 * Supplies the PaymentApi implementation from a given Retrofit instance through one shared
 * singleton, which the generated factory calls.
 */
package co.brivedex.imis.feature.payment.data.di;

import co.brivedex.imis.feature.payment.data.remote.PaymentApi;


import retrofit2.Retrofit;

public final class PaymentNetworkModule {

    /**
     * The only instance, since the constructor is private.
     */
    public static final PaymentNetworkModule INSTANCE = new PaymentNetworkModule();

    private PaymentNetworkModule() {
    }

    public final PaymentApi providePaymentApi(Retrofit retrofit) {
        // Retrofit builds the interface's implementation.
        return retrofit.create(PaymentApi.class);
    }
}
