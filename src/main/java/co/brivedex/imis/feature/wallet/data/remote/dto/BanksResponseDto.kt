/*
 * Wraps the bank list; a missing banks key yields null.
 */
package co.brivedex.imis.feature.wallet.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class BanksResponseDto(
    val banks: List<BankDto>? = null,
)
