/*
 * Decodes one FAQ entry, reading the question from the faq_title key and the created_at key into
 * createdAt.
 */
package co.brivedex.imis.feature.productdetail.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProductFaqDto(
    val id: Int = 0,
    @SerialName("faq_title") val question: String? = null,
    val answer: String? = null,
    @SerialName("created_at") val createdAt: String? = null,
)
