/*
 * Declares that a DefaultPaymentRepository instance is what the payment code receives wherever a
 * PaymentRepository is requested.
 */
package co.brivedex.imis.feature.payment.data.di;

import co.brivedex.imis.feature.payment.data.repository.DefaultPaymentRepository;
import co.brivedex.imis.feature.payment.domain.repository.PaymentRepository;

public abstract class PaymentModule {

    public abstract PaymentRepository bindPaymentRepository(DefaultPaymentRepository repository);
}
