/*
 * Contract for holding one CheckoutSession: session streams it, update stores the result of a
 * transform applied to the current value, and current reads it once.
 */
package co.brivedex.imis.core.datastore.checkout

import kotlinx.coroutines.flow.Flow

/**
 * Checkout session storage; getSession streams values and the other members suspend.
 */
interface CheckoutSessionDataSource {
    val session: Flow<CheckoutSession>

    /**
     * updateBlock receives the current session and produces the value to store.
     */
    suspend fun update(transform: (CheckoutSession) -> CheckoutSession)

    suspend fun clear()

    suspend fun current(): CheckoutSession
}
