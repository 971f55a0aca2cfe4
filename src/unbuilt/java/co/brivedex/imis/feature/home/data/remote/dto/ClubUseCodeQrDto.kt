package co.brivedex.imis.feature.home.data.remote.dto

import jg.m_2
import kotlinx.serialization.Serializable

/**
 * credit defaults to null, so a response without it still decodes.
 */
@Serializable
internal data class ClubUseCodeQrDto(
    val credit: m_2? = null,
)
