/*
 * Holds serialized price override fields and maps a possibly null instance to the domain model
 * through PriceOverride.from.
 */
package co.brivedex.imis.core.network.dto

import co.brivedex.imis.core.model.product.PriceOverride
import kotlinx.serialization.Serializable

@Serializable
data class PriceOverrideDto(
    val type: String? = null,
    val content: String? = null
)

fun PriceOverrideDto?.toDomain(): PriceOverride? = PriceOverride.from(this?.type, this?.content)
