/*
 * Decodes a product unit whose fields may all be absent, and picks one label to show.
 */
package co.brivedex.imis.feature.markets.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MarketProductUnitDto(
    val id: Int? = null,
    val title: String? = null,
    @SerialName("per_unit_title") val perUnitTitle: String? = null,
    val name: String? = null
) {
    /**
     * Returns the first of title, perUnitTitle and name that is not blank; returns null when all
     * three are null or blank.
     */
    fun displayTitle(): String? =
        title?.takeIf { it.isNotBlank() }
            ?: perUnitTitle?.takeIf { it.isNotBlank() }
            ?: name?.takeIf { it.isNotBlank() }
}
