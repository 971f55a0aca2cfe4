/*
 * Carries one product for the home feature as an immutable value, with prices as Long, the
 * discount as a Float and varieties in an ImmutableList. Optional fields default to null, zero,
 * false or an empty list, so callers can leave them out.
 */
package co.brivedex.imis.feature.home.domain.model

import co.brivedex.imis.core.model.product.PriceOverride
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

data class HomeProduct(
    val id: Int,
    val title: String,
    val imageUrl: String?,
    val price: Long,
    val finalPrice: Long,
    val discountPercent: Float,
    val shopTitle: String? = null,
    val existingNumber: Int = 0,
    val varietyAttributes: ImmutableList<HomeVariety> = persistentListOf(),
    val isBookmarked: Boolean = false,
    val priceOverride: PriceOverride? = null,
    val briefDescription: String? = null,
    val countInBox: Int? = null,
    val boxPrice: Long = 0,
    val unit: String? = null,
    val boxUnit: String? = null
)
