/*
 * Carries one volume discount tier decoded from JSON, keeping range bounds and percent as unparsed
 * optional strings.
 */
package co.brivedex.imis.feature.productdetail.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Absent keys decode to null through the defaults.
 */
@Serializable
data class VolumetricDiscountThresholdDto(
    val from: String? = null,
    val to: String? = null,
    @SerialName("discount_percent") val discountPercent: String? = null,
)
