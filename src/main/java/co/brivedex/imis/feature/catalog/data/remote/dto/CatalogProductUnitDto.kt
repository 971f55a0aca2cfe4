/*
 * Decodes a product unit's optional labels and chooses one for display.
 */
package co.brivedex.imis.feature.catalog.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CatalogProductUnitDto(
    val name: String? = null,
    val title: String? = null,
    @SerialName("per_unit_title") val perUnitTitle: String? = null,
) {
    /**
     * Order is title, per_unit_title, name; blank values are skipped, so all blank gives null.
     */
    fun displayTitle(): String? =
        title?.takeIf { it.isNotBlank() } ?: perUnitTitle?.takeIf { it.isNotBlank() } ?: name?.takeIf { it.isNotBlank() }
}
