/*
 * Holds serializable on/off flags for five payment options.
 */
package co.brivedex.imis.core.config.data.local

import kotlinx.serialization.Serializable

/**
 * Missing checkPay or installmentPay decode as false; the other flags are required.
 */
@Serializable
data class PaymentMethodsCache(
    val onlinePay: Boolean,
    val localPay: Boolean,
    val walletPay: Boolean,
    val checkPay: Boolean = false,
    val installmentPay: Boolean = false,
)
