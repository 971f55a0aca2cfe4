/*
 * Decodes the payment-method section of a remote JSON response into five nullable raw JSON fields.
 */
package co.brivedex.imis.core.config.data.remote

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Any JSON shape is accepted for each key, and an absent key stays null.
 */
@Serializable
data class PaymentMethodsDto(
    @SerialName("online_pay")
    val onlinePay: JsonElement? = null,
    @SerialName("local_pay")
    val localPay: JsonElement? = null,
    @SerialName("wallet_pay")
    val walletPay: JsonElement? = null,
    @SerialName("check_pay")
    val checkPay: JsonElement? = null,
    @SerialName("installment_pay")
    val installmentPay: JsonElement? = null,
)
