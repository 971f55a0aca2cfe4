package co.brivedex.imis.feature.support.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * The contact page; content is its HTML body. Every field is optional.
 */
@Serializable
data class ContactInfoDto(
    val phone: String? = null,
    val email: String? = null,
    val address: String? = null,
    val title: String? = null,
    val description: String? = null,
    val content: String? = null,
)
