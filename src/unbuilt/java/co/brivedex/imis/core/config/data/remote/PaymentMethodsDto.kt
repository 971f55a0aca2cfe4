package co.brivedex.imis.core.config.data.remote

import jg.m_2
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each property defaults to null, so a payload that leaves out a payment key still decodes. The
 * SerialName values tie each property to its snake_case key.
 */
@Serializable
data class PaymentMethodsDto(
    @SerialName("online_pay")
    val onlinePay: m_2? = null,
    @SerialName("local_pay")
    val localPay: m_2? = null,
    @SerialName("wallet_pay")
    val walletPay: m_2? = null,
    @SerialName("check_pay")
    val checkPay: m_2? = null,
    @SerialName("installment_pay")
    val installmentPay: m_2? = null,
)
