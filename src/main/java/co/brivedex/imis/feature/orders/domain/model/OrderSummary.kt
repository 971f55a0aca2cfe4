/*
 * Holds the payable total and total discount of an order summary as Long values.
 */
package co.brivedex.imis.feature.orders.domain.model

data class OrderSummary(
    val totalPayablePrice: Long,
    val totalDiscount: Long,
)
