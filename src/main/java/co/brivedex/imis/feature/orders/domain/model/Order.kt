package co.brivedex.imis.feature.orders.domain.model

/**
 * Full order details.
 */
data class Order(
    val id: Int,
    val code: String?,
    /** Current status identifier. */
    val status: String?,
    /** Human-readable status label. */
    val statusLabel: String?,
    /** Color hint for the status badge. */
    val statusColor: String?,
    /** Creation timestamp string. */
    val createdAt: String?,
    val items: List<OrderItem>,
    /** Total price before discount. */
    val totalPrice: Long,
    /** Total discount across all items. */
    val totalDiscount: Long,
    val tax: Long,
    val deliveryCost: Long,
    val loadingCost: Long,
    /** Net amount payable. */
    val payable: Long,
    val addressSummary: String?,
    val sendingMethodTitle: String?,
    val deliveryDayLabel: String?,
    val paymentMethod: String?,
    val userDescription: String?,
    val trackingCode: String?,
    val userName: String?,
    /** Raw order status id. Null when unavailable. */
    val orderStatusId: Int? = null,
    /** Time of the automatic status change, in milliseconds. Null when absent. */
    val automaticChangeStatusTimeMs: Long? = null,
    /** Market location latitude. */
    val marketLat: Double? = null,
    /** Market location longitude. */
    val marketLng: Double? = null,
    /** Market title. */
    val marketTitle: String? = null,
    /** Delivery address latitude. Null when unavailable. */
    val addressLat: Double? = null,
    /** Delivery address longitude. Null when unavailable. */
    val addressLng: Double? = null
)
