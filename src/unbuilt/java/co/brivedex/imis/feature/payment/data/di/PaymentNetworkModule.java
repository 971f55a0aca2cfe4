package co.brivedex.imis.feature.payment.data.di;

import co.brivedex.imis.feature.payment.data.remote.PaymentApi;

import com.google.firebase.crashlytics.internal.model.a_2;

import hh.s0_2;

/**
 * Stateless singleton holding the provider that builds the payment API from the shared retrofit
 * instance.
 */
public final class PaymentNetworkModule {

    public static final PaymentNetworkModule INSTANCE = new PaymentNetworkModule();

    private PaymentNetworkModule() {
    }

    public final PaymentApi providePaymentApi(s0_2 retrofit) {
        // The strings are the parameter name and call label passed along with the retrofit
        // instance and interface class.
        return (PaymentApi) a_2.f(retrofit, "retrofit", PaymentApi.class, "create(...)");
    }
}
