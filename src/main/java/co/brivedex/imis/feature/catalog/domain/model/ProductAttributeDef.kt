/*
 * An attribute with its id, its name and the list of its values.
 */
package co.brivedex.imis.feature.catalog.domain.model

data class ProductAttributeDef(
    val id: Int,
    val name: String,
    val values: List<String>,
)
