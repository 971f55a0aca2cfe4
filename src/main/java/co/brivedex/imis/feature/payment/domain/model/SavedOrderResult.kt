package co.brivedex.imis.feature.payment.domain.model

/**
 * Result of an order-save operation.
 * Contains the list of newly-created order IDs.
 */
data class SavedOrderResult(
    val orderIds: List<Int>
)
