package co.brivedex.imis.core.config.data.local

import kotlinx.serialization.Serializable

/**
 * Cached settings of the additional invoice cost.
 *
 * - [title]: optional label of the cost.
 * - [amount]: the additional cost as stored in the cache.
 */
@Serializable
data class AdditionalInvoiceCostCache(
    val isActive: Boolean = false,
    val title: String? = null,
    val amount: Long = 0L,
)
