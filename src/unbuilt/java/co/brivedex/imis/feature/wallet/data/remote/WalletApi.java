package co.brivedex.imis.feature.wallet.data.remote;

import co.brivedex.imis.core.network.model.ApiEnvelope;
import co.brivedex.imis.feature.wallet.data.remote.dto.BanksResponseDto;
import co.brivedex.imis.feature.wallet.data.remote.dto.ChargeWalletRequestDto;
import co.brivedex.imis.feature.wallet.data.remote.dto.ChargeWalletResponseDto;
import co.brivedex.imis.feature.wallet.data.remote.dto.WalletTransactionsResponseDto;

import client.Response;

import http.Body;
import http.GET;
import http.POST;

import coroutines.Continuation;

/**
 * Wallet endpoints. Every call wraps its payload in [ApiEnvelope].
 */
public interface WalletApi {

    /**
     * Every endpoint is a suspend call returning the raw Response, so callers can inspect the HTTP
     * status before unwrapping the envelope.
     */
    @GET("wallet/transactions")
    Object getTransactions(Continuation<? super Response<ApiEnvelope<WalletTransactionsResponseDto>>> continuation);

    @GET("payment/banks")
    Object getBanks(Continuation<? super Response<ApiEnvelope<BanksResponseDto>>> continuation);

    /**
     * Charge is the only request with a body; the path is under payment, not wallet.
     */
    @POST("payment/wallet/charge")
    Object chargeWallet(@Body ChargeWalletRequestDto request, Continuation<? super Response<ApiEnvelope<ChargeWalletResponseDto>>> continuation);
}
