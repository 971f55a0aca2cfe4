/*
 * Deserializable unit record whose displayTitle picks the first usable label from the payload
 * fields.
 */
package co.brivedex.imis.feature.catalog.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Minimal unit as embedded in product payloads. */
@Serializable
data class ProductUnitDto(
	val id: Int? = null,
	val title: String? = null,
	@SerialName("per_unit_title") val perUnitTitle: String? = null,
	val name: String? = null,
) {
	/**
	 * Tries title, then perUnitTitle, then name, skipping null or blank values; e.g. title " "
	 * with perUnitTitle "kg" yields "kg", all blank yields null.
	 */
	fun displayTitle(): String? =
		title?.takeIf { it.isNotBlank() }
			?: perUnitTitle?.takeIf { it.isNotBlank() }
			?: name?.takeIf { it.isNotBlank() }
}
