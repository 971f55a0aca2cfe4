/*
 * Declares the wallet's Retrofit endpoints, whose implementation Retrofit generates: the
 * transaction history with the balance, the bank gateways and a charge request. The paths have no
 * leading slash, so they resolve under the base URL's own path rather than at the host root.
 */
package co.brivedex.imis.feature.wallet.data.remote

import co.brivedex.imis.core.network.model.ApiEnvelope
import co.brivedex.imis.feature.wallet.data.remote.dto.BanksResponseDto
import co.brivedex.imis.feature.wallet.data.remote.dto.ChargeWalletRequestDto
import co.brivedex.imis.feature.wallet.data.remote.dto.ChargeWalletResponseDto
import co.brivedex.imis.feature.wallet.data.remote.dto.WalletTransactionsResponseDto

import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Wallet endpoints. Every call wraps its payload in [ApiEnvelope].
 */
interface WalletApi {

    /**
     * Every endpoint is a suspend call returning the raw Response, so callers can inspect the HTTP
     * status before unwrapping the envelope.
     */
    @GET("wallet/transactions")
    suspend fun getTransactions(): Response<ApiEnvelope<WalletTransactionsResponseDto>>

    /**
     * Lists the gateways a charge can go through; the repository's chargeWallet takes one bank's
     * unique code to pick it.
     */
    @GET("payment/banks")
    suspend fun getBanks(): Response<ApiEnvelope<BanksResponseDto>>

    /**
     * Charge is the only request with a body; the path is under payment, not wallet.
     */
    @POST("payment/wallet/charge")
    suspend fun chargeWallet(@Body request: ChargeWalletRequestDto): Response<ApiEnvelope<ChargeWalletResponseDto>>
}
