/*
 * Serializable save response that keeps the preorder_product value as an unparsed JsonElement,
 * which is null when the key is absent.
 */
package co.brivedex.imis.feature.preorder.data.remote.dto

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PreorderSaveResponseDto(
    @SerialName("preorder_product")
    val preorderProduct: JsonElement? = null,
)
