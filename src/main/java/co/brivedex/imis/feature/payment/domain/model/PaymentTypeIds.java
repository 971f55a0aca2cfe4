/*
 * Fixed integer ids for the four payment types, as compile-time constants usable in comparisons
 * and switch cases.
 */
package co.brivedex.imis.feature.payment.domain.model;

public final class PaymentTypeIds {

    public static final PaymentTypeIds INSTANCE = new PaymentTypeIds();

    public static final int ON_DELIVERY = 48;

    public static final int ONLINE = 49;

    public static final int WALLET = 50;

    public static final int CHECK = 161;

    private PaymentTypeIds() {
    }
}
