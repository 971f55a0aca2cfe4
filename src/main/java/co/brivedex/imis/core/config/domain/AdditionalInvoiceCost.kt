/*
 * Optional extra invoice charge: a flag, an optional title and an amount, inactive with zero
 * amount by default.
 */
package co.brivedex.imis.core.config.domain

data class AdditionalInvoiceCost(
    val isActive: Boolean = false,
    val title: String? = null,
    val amount: Long = 0
)
