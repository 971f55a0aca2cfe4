/*
 * Declares what checkout reads and keeps. Addresses come back as an AppResult because they can
 * fail. Sending methods and delivery days are plain lists that are empty when nothing is
 * configured. The persisted checkout session can be read whole or changed by a transform.
 */
package co.brivedex.imis.feature.checkout.domain.repository

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.datastore.checkout.CheckoutSession
import co.brivedex.imis.core.model.address.Address
import co.brivedex.imis.feature.checkout.domain.model.DeliveryInterval
import co.brivedex.imis.feature.checkout.domain.model.SendingMethod

/** What checkout picks from, and the choices it keeps in the checkout session. */
interface CheckoutRepository {
    /** The user's addresses; with one market, only those the market delivers to. */
    suspend fun getAddresses(marketId: Int?): AppResult<List<Address>>

    suspend fun getSendingMethods(): List<SendingMethod>

    /** The coming delivery days, each with the configured time slots. */
    suspend fun getDeliveryIntervals(): List<DeliveryInterval>

    suspend fun currentSession(): CheckoutSession

    /**
     * Callers pass copy lambdas, so only the fields they name change and every other session field
     * survives.
     */
    suspend fun updateSession(transform: (CheckoutSession) -> CheckoutSession)
}
