// Part of the stub API server that stands in for the app's unavailable server (see GUIDE.md, "The stub API server").
package stubserver

import kotlinx.serialization.json.JsonObject
import kotlin.math.roundToLong

/**
 * Orders (OrderApi and PaymentApi's save), all signed in:
 * - POST shop/orders/save {address_id, sending_method, delivery_time, user_description, discount_code, products}:
 *   prices the cart as shop/cart/details does, saves one order per market (status 1, awaiting payment; the
 *   discount code shared by their totals) and takes the units from stock: {orders: [{id, code, payable}]}.
 * - POST shop/orders/list {page, per_page=5, basic_filters.order_status, search_word, sort_order}: the caller's
 *   orders with those statuses, matching the code or a product name: {orders, paginate, total_payable_price,
 *   total_discount, current_orders_count, delivered_orders_count}.
 * - GET shop/orders/{id}/view: {order}. GET shop/orders/statuses: {order_statuses}.
 * - POST shop/orders/order-cancellation {order_id}: cancels an order not yet sent (status 1 or 2), puts its units
 *   back in stock and returns a payment made to the wallet.
 */
class OrdersEndpoints(private val state: StubState) : Endpoints {
    override fun register(router: Router) {
        router.post("shop/orders/save", ::save)
        router.post("shop/orders/list", ::list)
        router.get("shop/orders/statuses", ::statuses)
        router.get("shop/orders/{id}/view", ::view)
        router.post("shop/orders/order-cancellation", ::cancel)
    }

    private fun save(request: StubRequest) = state.requireUser(request) { user ->
        val f = request.fields
        val userId = user.long("id")!!
        val lines = state.cartLines(request)
        val sendingId = f.long("sending_method")
        val sending = state.config["sending_method"].asList().filterIsInstance<JsonObject>().firstOrNull { it.long("id") == sendingId }
            ?: return@requireUser invalid(mapOf("sending_method" to listOf("شیوهٔ ارسال را انتخاب کنید")))
        val address = state.row("addresses", f.long("address_id"))?.takeIf { it.long("user_id") == userId }
        if (address == null && sendingId == 1L) return@requireUser invalid(mapOf("address_id" to listOf("نشانی تحویل را انتخاب کنید")))
        val whole = state.quote(lines, f, userId)
        val withoutCode = JsonObject(f - "discount_code")
        val saved = lines.groupBy { it.marketId }.values.map { group ->
            val q = state.quote(group, withoutCode, userId)
            // The code's discount is shared by the orders in proportion to their totals.
            val share = if (whole.totalPrice == 0L) 0 else (whole.codeDiscount * q.totalPrice.toDouble() / whole.totalPrice).roundToLong()
            group.forEach { line ->
                state.update("products", line.product.long("id")) { withStock(it, line.attributeId, line.value, -line.count) }
            }
            val order = state.insert(
                "orders",
                toJson(
                    mapOf(
                        "user_id" to userId, "market_id" to group.first().marketId, "status_id" to 1, "sending_method" to sendingId,
                        "delivery_time" to f.str("delivery_time"), "user_description" to f.str("user_description"),
                        "discount_code" to whole.code?.str("code"), "pay_type" to null, "paid" to 0, "tracking_code" to null,
                        "address" to address?.let { a ->
                            val city = state.row("cities", a.long("city_id"))
                            a.with("full_address" to listOfNotNull(city?.str("title"), a.str("address")).joinToString("، "))
                        },
                        "items" to group.map { line ->
                            mapOf(
                                "product_id" to line.product["id"], "count" to line.count,
                                "variety_attribute" to line.attributeId?.let { mapOf("id" to it, "value" to line.value) },
                                "name" to line.product["name"], "cover" to line.product["cover"],
                                "unit" to line.product.obj("count_unit")?.get("title"),
                                "price" to line.price.base, "discount" to line.price.discount, "tax" to line.price.tax,
                            )
                        },
                        "total_price" to q.totalPrice, "total_discount" to q.itemDiscount + share, "total_tax" to q.tax,
                        "delivery_cost" to q.delivery, "loading_cost" to q.loading, "additional_cost" to q.additional,
                        "payable" to q.payable - share, "created_at" to nowStamp(),
                    ),
                ) as JsonObject,
            )
            state.update("orders", order.long("id")) { it.with("code" to "IM-${100000 + it.long("id")!!}") }!!
        }
        ok(mapOf("orders" to saved.map { mapOf("id" to it["id"], "code" to it["code"], "payable" to it["payable"]) }), userMessage = "سفارش ثبت شد")
    }

    private fun list(request: StubRequest) = state.requireUser(request) { user ->
        val f = request.fields
        val statuses = f.obj("basic_filters").filter("order_status", "status_id")?.mapNotNull { it.toDoubleOrNull()?.toLong() }?.takeIf { it.isNotEmpty() }
        val word = f.str("search_word")?.trim().orEmpty()
        val mine = state.table("orders").filter { it.long("user_id") == user.long("id") }
        val orders = mine.filter { o ->
            (statuses == null || o.long("status_id") in statuses) &&
                (word.isEmpty() || o.str("code").orEmpty().contains(word, true) || o.objs("items").any { it.str("name").orEmpty().contains(word, true) })
        }.sortedBy { it.str("created_at") }.let { if (f.str("sort_order").equals("asc", true)) it else it.reversed() }
        val (page, paginate) = paged(orders, request.int("page"), request.int("per_page"), 5)
        ok(
            mapOf(
                "orders" to page.map { state.orderJson(it, request) }, "paginate" to paginate,
                "total_payable_price" to orders.sumOf { it.long("payable") ?: 0 }, "total_discount" to orders.sumOf { it.long("total_discount") ?: 0 },
                "current_orders_count" to mine.count { it.long("status_id") in listOf(1L, 2L, 3L) },
                "delivered_orders_count" to mine.count { it.long("status_id") == 4L },
            ),
        )
    }

    private fun statuses(request: StubRequest) = ok(mapOf("order_statuses" to state.table("order_statuses")))

    private fun view(request: StubRequest) = state.requireUser(request) { user ->
        val order = state.row("orders", request.pathParams["id"]?.toLongOrNull())?.takeIf { it.long("user_id") == user.long("id") }
            ?: return@requireUser notFound("سفارش یافت نشد")
        ok(mapOf("order" to state.orderJson(order, request)))
    }

    private fun cancel(request: StubRequest) = state.requireUser(request) { user ->
        val order = state.row("orders", request.param("order_id")?.toDoubleOrNull()?.toLong())?.takeIf { it.long("user_id") == user.long("id") }
            ?: return@requireUser notFound("سفارش یافت نشد")
        if (order.long("status_id") !in listOf(1L, 2L)) return@requireUser fail(400, "این سفارش دیگر قابل لغو نیست")
        order.objs("items").forEach { item ->
            val va = item.obj("variety_attribute")
            state.update("products", item.long("product_id")) { withStock(it, va?.long("id"), va?.str("value"), item.long("count") ?: 0) }
        }
        if (order.long("paid") == 1L) {
            state.walletMove(user.long("id")!!, order.long("payable") ?: 0, "refund", "بازگشت وجه", "بازگشت وجه سفارش لغوشدهٔ ${order.str("code")}")
        }
        state.update("orders", order.long("id")) { it.with("status_id" to 5, "paid" to 0) }
        ok(emptyMap<String, Any>(), userMessage = if (order.long("paid") == 1L) "سفارش لغو شد و مبلغ آن به کیف پول برگشت" else "سفارش لغو شد")
    }
}

/** An order as OrderDto shows it. */
fun StubState.orderJson(o: JsonObject, request: StubRequest): JsonObject {
    val status = row("order_statuses", o.long("status_id"))
    val market = row("markets", o.long("market_id"))
    val sending = config["sending_method"].asList().filterIsInstance<JsonObject>().firstOrNull { it.long("id") == o.long("sending_method") }
    val interval = config["delivery_intervals"].asList().filterIsInstance<JsonObject>()
        .firstOrNull { it.str("title") == o.str("delivery_time") || it.str("id") == o.str("delivery_time") }
    val payType = config.obj("payment_methods")?.values?.filterIsInstance<JsonObject>()?.firstOrNull { it.long("id") == o.long("pay_type") }
    val items = o.objs("items").map { i ->
        val price = i.long("price") ?: 0
        val discount = i.long("discount") ?: 0
        val count = i.long("count") ?: 0
        mapOf(
            "product_id" to i["product_id"], "count" to count, "price" to price, "discount_amount" to discount * count,
            "product" to mapOf(
                "id" to i["product_id"], "name" to i["name"], "cover" to request.url(i.str("cover")),
                "full_price" to mapOf("price" to price, "discount" to discount, "sale_price_with_tax_and_discount" to price - discount + (i.long("tax") ?: 0)),
                "count_unit" to mapOf("name" to i["unit"]),
            ),
            "variety_attributes" to i["variety_attribute"],
        )
    }
    val address = o.obj("address")
    val user = row("users", o.long("user_id"))
    return toJson(
        mapOf(
            "id" to o["id"], "code" to o["code"], "status_id" to o["status_id"],
            "status" to mapOf("id" to o.str("status_id"), "title" to status?.get("title")),
            "status_label" to status?.get("title"), "status_color" to status?.get("color"),
            "order_status" to status, "created_at" to shamsi(o.str("created_at")), "shamsi_created_at" to shamsi(o.str("created_at")),
            "items" to items, "order_details" to items,
            "total_price" to o["total_price"], "total_discount" to o["total_discount"], "total_tax" to o["total_tax"], "tax" to o["total_tax"],
            "delivery_cost" to o["delivery_cost"], "delivery_price" to o["delivery_cost"], "loading_cost" to o["loading_cost"],
            "payable" to o["payable"], "payable_price" to o["payable"], "total_payable_price" to o["payable"],
            "address" to address?.let {
                mapOf(
                    "address" to it["address"], "full_address" to (it["full_address"] ?: it["address"]),
                    "receiver_name" to it["receiver_name"], "lat" to it["lat"], "lng" to it["lng"],
                )
            },
            "market" to market?.let { mapOf("id" to it["id"], "title" to it["title"], "lat" to it["lat"], "lng" to it["lng"]) },
            "sending_method" to sending?.let {
                mapOf(
                    "id" to it["id"], "title" to it["title"], "delivery_day_label" to o["delivery_time"],
                    "send_time_from" to interval?.get("from"), "send_time_to" to interval?.get("to"),
                )
            },
            "payment_type" to payType?.let { mapOf("title" to it["title"]) }, "pay_type" to payType?.let { mapOf("title" to it["title"]) },
            "payment_method" to payType?.str("title"), "is_paid" to (o.long("paid") == 1L),
            "user_name" to listOfNotNull(user?.str("first_name"), user?.str("last_name")).joinToString(" "),
            "user_description" to o["user_description"], "tracking_code" to o["tracking_code"],
            "discount_code" to o["discount_code"], "automatic_change_status_time" to null,
        ),
    ) as JsonObject
}
