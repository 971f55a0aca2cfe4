package co.brivedex.imis.feature.catalog.data.remote.dto

import kotlinx.serialization.Serializable

/** Minimal tag as used in product payloads. */
@Serializable
data class ProductTagDto(
	val id: Int? = null,
	val title: String? = null,
)
