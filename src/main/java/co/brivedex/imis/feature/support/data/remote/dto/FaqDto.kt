/*
 * Serializable FAQ entry; absent fields decode as id 0 and null texts.
 */
package co.brivedex.imis.feature.support.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class FaqDto(
    val id: Int = 0,
    val question: String? = null,
    val answer: String? = null,
)
