/*
 * Pairs an attribute id with the values chosen for it.
 */
package co.brivedex.imis.feature.catalog.domain.model

data class SelectedAttributeFilter(
    val id: Int,
    val values: List<String>,
)
