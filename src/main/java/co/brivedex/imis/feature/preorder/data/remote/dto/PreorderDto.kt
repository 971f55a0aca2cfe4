/*
 * Turns one raw preorder list element into a ProductSummaryDto. The element may be an object that
 * wraps the product under "product", or the product itself. Decode failures give null instead of
 * throwing, so callers can skip bad entries.
 */
package co.brivedex.imis.feature.preorder.data.remote.dto

import co.brivedex.imis.feature.catalog.data.remote.dto.ProductSummaryDto
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

private fun JsonElement.asJsonObjectOrNull(): JsonObject? =
    try {
        jsonObject
    } catch (_: Throwable) {
        null
    }

private fun JsonElement.decodeProduct(json: Json): ProductSummaryDto? =
    try {
        json.decodeFromJsonElement(ProductSummaryDto.serializer(), this)
    } catch (_: Throwable) {
        null
    }

fun JsonElement.resolvePreorderProduct(json: Json): ProductSummaryDto? {
    // A non-object element is decoded directly as a product.
    val obj = asJsonObjectOrNull() ?: return decodeProduct(json)
    val nested = obj["product"]
    return if (nested != null && nested !is JsonNull) {
        // If the nested "product" fails to decode, it falls back to decoding the whole element.
        nested.decodeProduct(json) ?: decodeProduct(json)
    } else {
        decodeProduct(json)
    }
}

/**
 * Only positive ids count; zero, negative or unresolved products give null.
 */
fun JsonElement.resolvePreorderProductId(json: Json): Int? =
    resolvePreorderProduct(json)?.id?.takeIf { it > 0 }
