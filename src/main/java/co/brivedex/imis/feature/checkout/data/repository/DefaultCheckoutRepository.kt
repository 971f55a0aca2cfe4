/*
 * Backs checkout with two sources. Addresses are fetched from the server through the safe API
 * caller, while sending methods and delivery slots are decoded from JSON text held in the cached
 * app config. The checkout session is read and written through its data source. Config lists are
 * decoded leniently, so a missing config, a missing list or malformed JSON gives an empty list
 * instead of an error, and entries without an id are dropped. Delivery days are built locally from
 * the device calendar, and every day offers the same slots.
 */
package co.brivedex.imis.feature.checkout.data.repository

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.common.result.map
import co.brivedex.imis.core.common.time.ShamsiDate
import co.brivedex.imis.core.config.domain.GetCachedAppConfigUseCase
import co.brivedex.imis.core.datastore.checkout.CheckoutSession
import co.brivedex.imis.core.datastore.checkout.CheckoutSessionDataSource
import co.brivedex.imis.core.model.address.Address
import co.brivedex.imis.core.network.call.SafeApiCaller
import co.brivedex.imis.feature.addresses.data.mapper.toDomain
import co.brivedex.imis.feature.addresses.data.remote.AddressApi
import co.brivedex.imis.feature.checkout.data.remote.dto.DeliveryIntervalDto
import co.brivedex.imis.feature.checkout.data.remote.dto.SendingMethodDto
import co.brivedex.imis.feature.checkout.domain.model.DeliveryInterval
import co.brivedex.imis.feature.checkout.domain.model.DeliveryTimeSlot
import co.brivedex.imis.feature.checkout.domain.model.SendingMethod
import co.brivedex.imis.feature.checkout.domain.repository.CheckoutRepository
import java.util.Calendar
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * Addresses come from the server; sending methods and delivery slots from the cached app config,
 * whose lists the config keeps as JSON text.
 */
class DefaultCheckoutRepository(
    private val addressApi: AddressApi,
    private val safeApiCaller: SafeApiCaller,
    private val getCachedAppConfigUseCase: GetCachedAppConfigUseCase,
    private val sessionDataSource: CheckoutSessionDataSource,
    private val json: Json,
) : CheckoutRepository {

    override suspend fun getAddresses(marketId: Int?): AppResult<List<Address>> =
        safeApiCaller.envelope {
            // A market id narrows the list to that market's addresses, and null asks for all of
            // them. A null list in the envelope becomes an empty list.
            if (marketId != null) addressApi.getAddressesByMarket(marketId) else addressApi.getAddresses()
        }.map { data -> data.addresses.orEmpty().map { it.toDomain() } }

    /**
     * Only the config cached right now is read; nothing is fetched, so without a cached config the
     * result is empty.
     */
    override suspend fun getSendingMethods(): List<SendingMethod> =
        decodeList(getCachedAppConfigUseCase()?.sendingMethodsJson, SendingMethodDto.serializer())
            .mapNotNull { dto ->
                val id = dto.id ?: return@mapNotNull null
                SendingMethod(id = id, title = dto.title.orEmpty())
            }

    override suspend fun getDeliveryIntervals(): List<DeliveryInterval> {
        // Slots without an id are dropped, and a null title, from or to becomes an empty string.
        val slots = decodeList(getCachedAppConfigUseCase()?.deliveryIntervalsJson, DeliveryIntervalDto.serializer())
            .mapNotNull { dto ->
                val id = dto.id ?: return@mapNotNull null
                DeliveryTimeSlot(id = id, title = dto.title.orEmpty(), from = dto.from.orEmpty(), to = dto.to.orEmpty())
            }
        // With no slots configured there are no days either, and CheckoutViewModel then does not
        // require a delivery time.
        if (slots.isEmpty()) return emptyList()
        // Each of the coming days offers the same slots; its label is its Shamsi date.
        return (0 until DELIVERY_DAYS).map { index ->
            val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, index) }
            // Each day gets a fresh Calendar shifted by index days, so the Calendar carries month
            // and year rollovers. Index 0 is today.
            val date = ShamsiDate.today(day)
            // The format zero-pads the year to four digits and the month and day to two, so month
            // 2 day 5 become 02 and 05.
            DeliveryInterval(
                dayIndex = index,
                label = "%04d/%02d/%02d".format(date.year, date.month, date.day),
                slots = slots,
            )
        }
    }

    override suspend fun currentSession(): CheckoutSession = sessionDataSource.current()

    /**
     * The transform is passed straight to the session data source, which applies it to the stored
     * session.
     */
    override suspend fun updateSession(transform: (CheckoutSession) -> CheckoutSession) =
        sessionDataSource.update(transform)

    /** A missing or unreadable list counts as empty. */
    private fun <T> decodeList(raw: String?, serializer: kotlinx.serialization.KSerializer<T>): List<T> =
        raw?.let { runCatching { json.decodeFromString(ListSerializer(serializer), it) }.getOrNull() }.orEmpty()

    /**
     * A value of 7 gives day indexes 0 through 6.
     */
    private companion object {
        /** How many days ahead, today included, a delivery can be booked. */
        const val DELIVERY_DAYS = 7
    }
}
