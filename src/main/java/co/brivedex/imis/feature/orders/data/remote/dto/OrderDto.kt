/*
 * Describes one order as decoded by kotlinx.serialization from snake_case keys, holding amounts as
 * Long, dates as raw strings and nested parts as their own DTO types; it does no parsing or
 * computing of its own.
 */
package co.brivedex.imis.feature.orders.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a key absent from the input decodes to id 0 or to null rather
 * than failing; an order sent with only an id yields an instance whose other fields are all null.
 * Pairs such as items and order_details, payment_type and pay_type, or delivery_cost and
 * delivery_price are decoded independently, and nothing here picks between them.
 */
@Serializable
data class OrderDto(
    val id: Int = 0,
    val code: String? = null,
    @SerialName("status_id") val statusId: Int? = null,
    val status: OrderStatusValueDto? = null,
    @SerialName("status_label") val statusLabel: String? = null,
    @SerialName("status_color") val statusColor: String? = null,
    @SerialName("created_at") val createdAt: String? = null,
    @SerialName("date_format") val dateFormat: String? = null,
    @SerialName("shamsi_created_at") val shamsiCreatedAt: String? = null,
    val items: List<OrderItemDto>? = null,
    @SerialName("order_details") val orderDetails: List<OrderItemDto>? = null,
    @SerialName("total_price") val totalPrice: Long? = null,
    @SerialName("total_discount") val totalDiscount: Long? = null,
    @SerialName("total_tax") val totalTax: Long? = null,
    @SerialName("total_payable_price") val totalPayablePrice: Long? = null,
    @SerialName("payable_price") val payablePrice: Long? = null,
    val tax: Long? = null,
    @SerialName("delivery_cost") val deliveryCost: Long? = null,
    @SerialName("delivery_price") val deliveryPrice: Long? = null,
    @SerialName("loading_cost") val loadingCost: Long? = null,
    val payable: Long? = null,
    val address: OrderAddressDto? = null,
    val market: OrderMarketDto? = null,
    @SerialName("sending_method") val sendingMethod: OrderSendingMethodDto? = null,
    @SerialName("payment_type") val paymentType: OrderPaymentTypeDto? = null,
    @SerialName("pay_type") val payType: OrderPaymentTypeDto? = null,
    @SerialName("payment_method") val paymentMethod: String? = null,
    @SerialName("user_name") val userName: String? = null,
    @SerialName("user_description") val userDescription: String? = null,
    @SerialName("cancellation_reason") val cancellationReason: String? = null,
    @SerialName("tracking_code") val trackingCode: String? = null,
    @SerialName("order_status") val orderStatus: OrderStatusDto? = null,
    @SerialName("automatic_change_status_time") val automaticChangeStatusTime: Long? = null,
    @SerialName("bank_check_receipt_date") val bankCheckReceiptDate: String? = null,
)
