package co.brivedex.imis.feature.orders.data.remote;

import co.brivedex.imis.core.network.model.ApiEnvelope;
import co.brivedex.imis.feature.orders.data.remote.dto.OrderCancellationRequestDto;
import co.brivedex.imis.feature.orders.data.remote.dto.OrderDetailResponseDto;
import co.brivedex.imis.feature.orders.data.remote.dto.OrderListRequestDto;
import co.brivedex.imis.feature.orders.data.remote.dto.OrderListResponseDto;
import co.brivedex.imis.feature.orders.data.remote.dto.OrderStatusesResponseDto;

import hh.q0_2;

import jh.a_2;
import jh.f_2;
import jh.o_2;
import jh.s_2;

import me.z_2;

import qe.c_2;

/**
 * The methods take continuations, so each one is a suspending call. Responses come wrapped in
 * ApiEnvelope, and the caller must unwrap them.
 */
public interface OrderApi {

	@o_2("shop/orders/list")
	Object getOrders(@a_2 OrderListRequestDto orderListRequestDto, c_2<? super q0_2<ApiEnvelope<OrderListResponseDto>>> continuation);

	@f_2("shop/orders/statuses")
	Object getOrderStatuses(c_2<? super q0_2<ApiEnvelope<OrderStatusesResponseDto>>> continuation);

	/**
	 * The id is placed into the URL path, so it must be the same identifier the server uses for
	 * the order.
	 */
	@f_2("shop/orders/{id}/view")
	Object getOrderById(@s_2("id") int id, c_2<? super q0_2<ApiEnvelope<OrderDetailResponseDto>>> continuation);

	@o_2("shop/orders/order-cancellation")
	Object cancelOrder(@a_2 OrderCancellationRequestDto orderCancellationRequestDto, c_2<? super q0_2<ApiEnvelope<z_2>>> continuation);
}
