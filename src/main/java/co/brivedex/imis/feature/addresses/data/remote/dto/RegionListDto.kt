/*
 * Decodes one region entry; absent fields default to id 0 and a null title.
 */
package co.brivedex.imis.feature.addresses.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class RegionListDto(
    val id: Int = 0,
    val title: String? = null,
)
