package co.brivedex.imis.feature.preorder.data.remote.dto

import jg.m_2
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A response without preorder_product still decodes, leaving preorderProduct null.
 */
@Serializable
data class PreorderSaveResponseDto(
    @SerialName("preorder_product")
    val preorderProduct: m_2? = null,
)
