package co.brivedex.imis.feature.payment.data.remote;

import co.brivedex.imis.core.network.model.ApiEnvelope;
import co.brivedex.imis.feature.payment.data.remote.dto.BanksResponseDto;
import co.brivedex.imis.feature.payment.data.remote.dto.PayOrderRequestDto;
import co.brivedex.imis.feature.payment.data.remote.dto.PayOrderResponseDto;
import co.brivedex.imis.feature.payment.data.remote.dto.PaymentCartDetailsRequestDto;
import co.brivedex.imis.feature.payment.data.remote.dto.PaymentCartDetailsResponseDto;
import co.brivedex.imis.feature.payment.data.remote.dto.PaymentResultDto;
import co.brivedex.imis.feature.payment.data.remote.dto.PaymentSaveOrderRequestDto;
import co.brivedex.imis.feature.payment.data.remote.dto.PaymentSaveOrderResponseDto;

import hh.q0_2;

import jh.a_2;
import jh.f_2;
import jh.o_2;
import jh.t_2;

import qe.c_2;

/**
 * Suspending endpoints: each takes a continuation and returns the wrapped response in an envelope,
 * so callers must unwrap both layers.
 */
public interface PaymentApi {

    /**
     * Posts the request body as JSON to the cart details endpoint.
     */
    @o_2("shop/cart/details")
    Object getCartDetails(@a_2 PaymentCartDetailsRequestDto paymentCartDetailsRequestDto, c_2<? super q0_2<ApiEnvelope<PaymentCartDetailsResponseDto>>> continuation);

    @o_2("shop/orders/save")
    Object saveOrder(@a_2 PaymentSaveOrderRequestDto paymentSaveOrderRequestDto, c_2<? super q0_2<ApiEnvelope<PaymentSaveOrderResponseDto>>> continuation);

    /**
     * Separate from saveOrder; the order id used here comes from the save response.
     */
    @o_2("payment/pay/order")
    Object payOrder(@a_2 PayOrderRequestDto payOrderRequestDto, c_2<? super q0_2<ApiEnvelope<PayOrderResponseDto>>> continuation);

    @f_2("payment/banks")
    Object getBanks(c_2<? super q0_2<ApiEnvelope<BanksResponseDto>>> continuation);

    /**
     * Both values go in the query string; the order id is an int, so ids beyond int range cannot
     * be sent.
     */
    @f_2("payment/result")
    Object getPaymentResult(@t_2("order_id") int orderId, @t_2("status") String status, c_2<? super q0_2<ApiEnvelope<PaymentResultDto>>> continuation);
}
