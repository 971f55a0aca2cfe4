package co.brivedex.imis.feature.support.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * A page given as HTML (about, rules); a missing content decodes to null.
 */
@Serializable
data class HtmlContentDto(
    val content: String? = null,
)
