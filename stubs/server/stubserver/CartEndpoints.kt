// Part of the stub API server that stands in for the app's unavailable server (see GUIDE.md, "The stub API server").
package stubserver

import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlin.math.roundToLong

/**
 * Cart prices (the cart's and PaymentApi's POST shop/cart/details): {products: [{product_id, count,
 * variety_attribute: {id, value}}], sending_method, address_id, market_id, pay_type, discount_code}. Each line is
 * checked against the seed's products and stock, priced (base, discount, tax), and totalled with the delivery
 * cost of each market's sending method (`sending_costs`, free above a total), the config's additional invoice cost
 * and the discount code: {cart: {items, total_price, total_discount, total_tax, delivery_cost, loading_cost,
 * payable, order_total_price_with_payment_term, total_count, additional_invoice_cost, discount_code}}.
 * A line beyond the stock answers 400 with results {product_id, cause, existing_number} (CartValidationErrorBody);
 * a bad discount code answers 400 with errors.discount_code. Orders are saved from the same prices.
 */
class CartEndpoints(private val state: StubState) : Endpoints {
    override fun register(router: Router) {
        router.post("shop/cart/details", ::details)
    }

    private fun details(request: StubRequest): StubResponse {
        val userId = state.userOf(request)?.long("id")
        val quote = state.quote(state.cartLines(request), request.fields, userId)
        return ok(mapOf("cart" to quote.json(state, request)))
    }
}

/** One cart line: a product (and variety) and its count. */
class CartLine(val product: JsonObject, val variety: JsonObject?, val attributeId: Long?, val value: String?, val count: Long) {
    val price: Price = priceOf(product, variety)
    val marketId: Long? get() = product.long("market_id")
}

/** Reads and checks the request's `products`; a missing product or short stock answers at once. */
fun StubState.cartLines(request: StubRequest): List<CartLine> {
    val rows = request.fields["products"].asList().filterIsInstance<JsonObject>()
    if (rows.isEmpty()) throw Answer(invalid(mapOf("products" to listOf("سبد خرید خالی است"))))
    return rows.map { row ->
        val productId = row.long("product_id") ?: row.long("id")
        val count = row.long("count") ?: 1
        val va = (row["variety_attribute"] ?: row["variety_attributes"])?.takeIf { it !is JsonNull } as? JsonObject
        val attributeId = va?.long("id")?.takeIf { it != 0L }
        val product = row("products", productId)?.takeIf { it.bool("is_active") != false }
            ?: throw Answer(stockError(productId, "not_found", 0, "این کالا دیگر فروخته نمی‌شود"))
        val variety = attributeId?.let { varietyOf(product, it, va.str("value")) }
        if (attributeId != null && variety == null) throw Answer(stockError(productId, "not_found", 0, "این گونه از کالا موجود نیست"))
        if (count < 1) throw Answer(invalid(mapOf("count" to listOf("تعداد باید دست‌کم ۱ باشد"))))
        val stock = variety?.long("existing_number") ?: stockOf(product)
        if (count > stock) {
            throw Answer(stockError(productId, "insufficient_stock", stock, "از «${product.str("name")}» تنها $stock عدد موجود است"))
        }
        CartLine(product, variety, attributeId, va?.str("value"), count)
    }
}

/** The cart validation failure the app reads as CartValidationErrorBody. */
private fun stockError(productId: Long?, cause: String, existing: Long, message: String): StubResponse {
    val results = mapOf("product_id" to productId, "cause" to cause, "existing_number" to existing)
    return StubResponse(400, envelope(false, toJson(results), message, message, 400).with("developer_message" to cause))
}

/** A priced cart: the lines, the totals and the discount code (applied, or an automatic one to suggest). */
class Quote(
    val lines: List<CartLine>, val totalPrice: Long, val itemDiscount: Long, val codeDiscount: Long, val tax: Long,
    val delivery: Long, val loading: Long, val additional: Long, val code: JsonObject?, val suggested: JsonObject?,
) {
    val payable: Long get() = totalPrice - itemDiscount - codeDiscount + tax + delivery + loading + additional

    fun json(state: StubState, request: StubRequest): Map<String, Any?> {
        val extra = state.config.obj("additional_invoice_cost")
        val shown = code ?: suggested
        return mapOf(
            "items" to lines.map { line ->
                val market = state.row("markets", line.marketId)
                mapOf(
                    "product_id" to line.product["id"], "count" to line.count, "discount" to line.price.discount,
                    "price" to line.price.base, "tax" to line.price.tax, "final_price" to line.price.final,
                    "product" to state.productJson(line.product, request).with("full_price" to fullPrice(line.product, line.variety)),
                    "market" to market?.let { mapOf("id" to it["id"], "title" to it["title"]) },
                    "variety_attributes" to line.attributeId?.let { mapOf("id" to it, "value" to line.value) },
                )
            },
            "total_price" to totalPrice, "total_discount" to itemDiscount + codeDiscount, "total_tax" to tax,
            "delivery_cost" to delivery, "loading_cost" to loading, "payable" to payable,
            "order_total_price_with_payment_term" to payable, "total_count" to lines.sumOf { it.count },
            "additional_invoice_cost" to extra,
            "discount_code" to shown?.let {
                mapOf(
                    "unique_code" to it["code"], "title" to it["title"], "auto_apply" to if (code == null) 1 else 0,
                    "amount" to codeDiscount.takeIf { code != null },
                )
            },
        )
    }
}

/** Prices [lines] with the request's sending method and discount code ([f] holds the request's fields). */
fun StubState.quote(lines: List<CartLine>, f: JsonObject, userId: Long?): Quote {
    val totalPrice = lines.sumOf { it.price.base * it.count }
    val itemDiscount = lines.sumOf { it.price.discount * it.count }
    val tax = lines.sumOf { it.price.tax * it.count }
    val subtotal = totalPrice - itemDiscount
    val sending = f.long("sending_method")?.let { id -> table("sending_costs").firstOrNull { it.long("sending_method") == id } }
    var delivery = 0L
    var loading = 0L
    if (sending != null) {
        // Each market delivers its own lines, free when its lines reach `free_from`.
        lines.groupBy { it.marketId }.values.forEach { group ->
            val marketTotal = group.sumOf { (it.price.base - it.price.discount) * it.count }
            val freeFrom = sending.long("free_from") ?: 0
            if (freeFrom == 0L || marketTotal < freeFrom) delivery += sending.long("cost") ?: 0
            loading += sending.long("loading_cost") ?: 0
        }
    }
    val extra = config.obj("additional_invoice_cost")
    val additional = if (extra?.long("is_active") == 1L) extra.long("amount") ?: 0 else 0
    val codeText = f.str("discount_code")?.trim()?.uppercase()?.takeIf { it.isNotEmpty() }
    val code = codeText?.let { text ->
        val row = table("discount_codes").firstOrNull { it.str("code") == text }
        val error = when {
            row == null -> "کد تخفیف معتبر نیست"
            subtotal < (row.long("min_total") ?: 0) -> "این کد برای خریدهای بالای ${row.long("min_total")} تومان است"
            userId != null && table("orders").any { it.long("user_id") == userId && it.str("discount_code") == text && it.long("status_id") != 5L } ->
                "شما قبلاً از این کد استفاده کرده‌اید"
            else -> null
        }
        if (error != null) throw Answer(invalid(mapOf("discount_code" to listOf(error))))
        row
    }
    val codeDiscount = code?.let { c ->
        val raw = c.long("amount") ?: ((subtotal * (c.double("percent") ?: 0.0)) / 100).roundToLong()
        minOf(raw, c.long("max_amount") ?: raw, subtotal)
    } ?: 0
    val suggested = if (code != null) null else table("discount_codes").firstOrNull {
        it.long("auto_apply") == 1L && subtotal >= (it.long("min_total") ?: 0)
    }
    return Quote(lines, totalPrice, itemDiscount, codeDiscount, tax, delivery, loading, additional, code, suggested)
}
