package co.brivedex.imis.core.model.product

/**
 * One title/value row of a product's features table.
 */
data class ProductAttribute(
    val title: String,
    val value: String,
)
