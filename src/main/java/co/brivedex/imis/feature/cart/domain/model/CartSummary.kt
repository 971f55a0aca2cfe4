package co.brivedex.imis.feature.cart.domain.model

/**
 * The cart as the product lists need it: the count of each product held without a variety, keyed
 * by product id, and the number of units in the whole cart.
 */
data class CartSummary(
    val productCounts: Map<Int, Int>,
    val totalCount: Int,
)
