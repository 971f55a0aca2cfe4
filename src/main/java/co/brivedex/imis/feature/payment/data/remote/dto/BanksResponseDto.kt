/*
 * Decodes a response's "banks" array into BankDto items; an absent key leaves banks null.
 */
package co.brivedex.imis.feature.payment.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BanksResponseDto(
    @SerialName("banks") val banks: List<BankDto>? = null,
)
