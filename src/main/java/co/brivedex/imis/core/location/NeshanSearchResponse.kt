/*
 * Deserialized search reply; a missing items field decodes as an empty list.
 */
package co.brivedex.imis.core.location

import kotlinx.serialization.Serializable

@Serializable
data class NeshanSearchResponse(
    val items: List<NeshanSearchItem> = emptyList(),
)
