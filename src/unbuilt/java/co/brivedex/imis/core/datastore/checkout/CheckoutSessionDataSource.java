package co.brivedex.imis.core.datastore.checkout;

import bf.OneArgFunction;

import me.Unit;

import qe.Continuation;

import wf.SharedFlow;

/**
 * Checkout session storage; getSession streams values and the other members suspend.
 */
public interface CheckoutSessionDataSource {
    SharedFlow getSession();

    /**
     * updateBlock receives the current session and produces the value to store.
     */
    Object update(OneArgFunction updateBlock, Continuation<? super Unit> continuation);

    Object clear(Continuation<? super Unit> continuation);

    Object current(Continuation<? super CheckoutSession> continuation);
}
