package co.brivedex.imis.feature.orders.data.mapper

import co.brivedex.imis.feature.orders.data.remote.dto.OrderDto
import co.brivedex.imis.feature.orders.data.remote.dto.OrderItemDto
import co.brivedex.imis.feature.orders.domain.model.Order
import co.brivedex.imis.feature.orders.domain.model.OrderItem
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * `status` and `statusLabel` use the same chain, so with `status` null and `statusLabel` "Sent"
 * both become "Sent". An `orderDetails` list that is non-null but empty still wins over `items`.
 * If both lists are null, the order gets an empty list.
 */
fun OrderDto.toDomain(): Order = Order(
    id = id,
    code = code,
    status = status?.title ?: statusLabel ?: orderStatus?.title,
    statusLabel = status?.title ?: statusLabel ?: orderStatus?.title,
    statusColor = statusColor ?: orderStatus?.color,
    createdAt = shamsiCreatedAt ?: createdAt,
    items = (orderDetails ?: items).orEmpty().map(OrderItemDto::toDomain),
    totalPrice = totalPrice ?: 0,
    totalDiscount = totalDiscount ?: 0,
    tax = totalTax ?: tax ?: 0,
    deliveryCost = deliveryPrice ?: deliveryCost ?: 0,
    loadingCost = loadingCost ?: 0,
    payable = payablePrice ?: payable ?: totalPayablePrice ?: 0,
    addressSummary = address?.address ?: address?.fullAddress,
    sendingMethodTitle = sendingMethod?.title,
    deliveryDayLabel = sendingMethod?.deliveryDayLabel,
    paymentMethod = payType?.title ?: paymentType?.title ?: paymentMethod,
    userDescription = userDescription,
    trackingCode = trackingCode,
    userName = userName ?: address?.receiverName,
    orderStatusId = orderStatus?.id ?: statusId,
    automaticChangeStatusTimeMs = automaticChangeStatusTime,
    marketLat = market?.lat,
    marketLng = market?.lng,
    marketTitle = market?.title,
    addressLat = address?.lat,
    addressLng = address?.lng,
)

/**
 * The cover comes either as a plain string or as an object with a "path" field.
 */
private fun toImageUrl(cover: JsonElement?): String? {
    if (cover == null) return null
    // A blank string cover gives null rather than an empty URL.
    if (cover is JsonPrimitive) return cover.content.takeIf { it.isNotBlank() }
    // A cover that is neither a primitive nor an object, such as an array, makes `jsonObject`
    // throw.
    val obj = cover.jsonObject
    // An object without a "path" key gives no image.
    val path = obj["path"] ?: return null
    return path.jsonPrimitive.content.takeIf { it.isNotBlank() }
}

/**
 * The unit price prefers the item's own `price` over the product's `fullPrice.price`, and `count`
 * defaults to 0. If the sale price is null and `price` is 1200, `finalPrice` is also 1200.
 */
fun OrderItemDto.toDomain(): OrderItem = OrderItem(
    productId = productId ?: product?.id,
    title = product?.name,
    imageUrl = toImageUrl(product?.cover),
    count = count ?: 0,
    price = price ?: product?.fullPrice?.price ?: 0,
    // Line total prefers salePriceWithTaxAndDiscount, falling back to the unit price
    finalPrice = product?.fullPrice?.salePriceWithTaxAndDiscount
        ?: price
        ?: product?.fullPrice?.price
        ?: 0,
    discount = discountAmount ?: product?.fullPrice?.discount ?: 0,
    varietyAttributeValue = varietyAttributes?.value,
    unit = product?.countUnit?.name,
)
