/*
 * Holds one bottom navigation entry decoded from JSON, with every field nullable and enabled kept
 * as an uninterpreted JsonElement.
 */
package co.brivedex.imis.core.config.data.remote

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.Serializable

/**
 * Missing keys decode to null through each property's default.
 */
@Serializable
data class BottomNavigationDto(
    val title: String? = null,
    val type: String? = null,
    val order: Int? = null,
    val enabled: JsonElement? = null,
)
