/*
 * Models one home section as decoded from JSON with kotlinx.serialization, keeping the data,
 * data2, data3, data4 and query payloads as raw JsonElement trees to be read later.
 */
package co.brivedex.imis.feature.home.data.remote.dto

import co.brivedex.imis.core.network.serialization.LenientNullableStringSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so a missing key decodes as null rather than
 * failing, and any consumer must handle each field being absent.
 */
@Serializable
data class HomeSectionDto(
    val id: Int? = null,
    @SerialName("item_category") val itemCategory: String? = null,
    // Decoded leniently so a malformed value does not abort the whole parse.
    @SerialName("item_type")
    @Serializable(with = LenientNullableStringSerializer::class)
    val itemType: String? = null,
    val title: String? = null,
    val data: JsonElement? = null,
    val data2: JsonElement? = null,
    val data3: JsonElement? = null,
    val data4: JsonElement? = null,
    val query: JsonElement? = null,
    @SerialName("sort_order") val sortOrder: Int? = null,
    val url: String? = null,
    @SerialName("show_in") val showIn: Int? = null,
    @SerialName("background_color") val backgroundColor: String? = null,
    @SerialName("title_color") val titleColor: String? = null,
)
