/*
 * Models a search hit whose fields all default, so a hit with missing keys still decodes.
 */
package co.brivedex.imis.core.location

import kotlinx.serialization.Serializable

/**
 * One place of a Neshan search answer; location holds x as longitude and y as latitude.
 */
@Serializable
data class NeshanSearchItem(
    val title: String = "",
    val address: String? = null,
    val region: String? = null,
    val type: String? = null,
    val location: NeshanLocation? = null,
)

/**
 * Neither coordinate has a default, so a location that lacks x or y fails decoding.
 */
@Serializable
data class NeshanLocation(
    val x: Double,
    val y: Double,
)
