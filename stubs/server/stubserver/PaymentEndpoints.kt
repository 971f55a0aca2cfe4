// Part of the stub API server that stands in for the app's unavailable server (see GUIDE.md, "The stub API server").
package stubserver

import kotlinx.serialization.json.JsonObject
import java.util.UUID

/**
 * Payment (PaymentApi, WalletApi's banks and charge):
 * - GET payment/banks: {banks}.
 * - POST payment/pay/order {pay_type, order_ids, bank_unique_code, deep_link} (signed in): pays the caller's orders
 *   awaiting payment. Online (49): {bank_url} of this server's gateway page. Wallet (50): takes the total from the
 *   wallet at once. On delivery (48) and cheque (161): the orders go to preparation unpaid. The last three answer
 *   a blank bank_url. Each pay type must be on in the config and accepted by the orders' markets.
 * - GET payment/gateway/{token}?status=success|failed: the bank's page. Only status=success marks the orders paid (or
 *   credits a wallet charge); any other call leaves them unpaid. Either way it redirects (302) to the deep link with
 *   success=1|0 and order_ids (or message).
 * - GET payment/result?order_id&status (signed in): the order's payment as the server knows it: {order_id, status
 *   (success, failed), success, amount, tracking_code, message}.
 * - POST payment/wallet/charge {price, bank_unique_code, deep_link} (signed in): {bank_url, message}.
 */
class PaymentEndpoints(private val state: StubState) : Endpoints {
    override fun register(router: Router) {
        router.get("payment/banks", ::banks)
        router.post("payment/pay/order", ::payOrder)
        router.get("payment/gateway/{token}", ::gateway)
        router.get("payment/result", ::result)
        router.post("payment/wallet/charge", ::charge)
    }

    private fun banks(request: StubRequest) =
        ok(mapOf("banks" to state.table("banks").map { it.with("logo" to request.url(it.str("logo"))) }))

    private fun bank(request: StubRequest): JsonObject =
        state.table("banks").firstOrNull { it.str("unique_code") == request.param("bank_unique_code") }
            ?: throw Answer(invalid(mapOf("bank_unique_code" to listOf("درگاه بانکی را انتخاب کنید"))))

    /** Starts a gateway payment and answers its page's URL. */
    private fun startGateway(request: StubRequest, kind: String, userId: Long, amount: Long, orderIds: List<Long>): String {
        val token = UUID.randomUUID().toString().replace("-", "")
        state.insert(
            "payments",
            toJson(
                mapOf(
                    "token" to token, "kind" to kind, "user_id" to userId, "amount" to amount, "order_ids" to orderIds,
                    "bank" to bank(request).str("unique_code"), "deep_link" to request.param("deep_link"), "status" to "pending",
                    "created_at" to nowStamp(),
                ),
            ) as JsonObject,
        )
        return request.baseUrl + "payment/gateway/$token"
    }

    private fun payOrder(request: StubRequest) = state.requireUser(request) { user ->
        val userId = user.long("id")!!
        val payType = request.int("pay_type")?.toLong()
        val method = state.config.obj("payment_methods")?.values?.filterIsInstance<JsonObject>()
            ?.firstOrNull { it.long("id") == payType && it.bool("enabled") == true }
            ?: return@requireUser invalid(mapOf("pay_type" to listOf("این روش پرداخت فعال نیست")))
        val ids = request.fields["order_ids"].asList().mapNotNull { it.toString().trim('"').toDoubleOrNull()?.toLong() }
        val orders = ids.map { id ->
            state.row("orders", id)?.takeIf { it.long("user_id") == userId } ?: return@requireUser notFound("سفارش یافت نشد")
        }
        if (orders.isEmpty()) return@requireUser invalid(mapOf("order_ids" to listOf("سفارشی برای پرداخت نیست")))
        if (orders.any { it.long("status_id") != 1L }) return@requireUser fail(400, "این سفارش در انتظار پرداخت نیست")
        val marketFlag = mapOf(49L to "online_pay", 48L to "local_pay", 50L to "wallet_pay")[payType]
        val refusing = orders.mapNotNull { state.row("markets", it.long("market_id")) }.firstOrNull { marketFlag != null && it.str(marketFlag) == "0" }
        if (refusing != null) return@requireUser fail(400, "«${refusing.str("title")}» ${method.str("title")} را نمی‌پذیرد")
        val total = orders.sumOf { it.long("payable") ?: 0 }
        when (payType) {
            49L -> return@requireUser ok(
                mapOf("bank_url" to startGateway(request, "order", userId, total, ids), "success" to 1, "message" to "در حال انتقال به درگاه بانک"),
            )
            50L -> {
                if ((user.long("wallet_inventory") ?: 0) < total) return@requireUser fail(400, "موجودی کیف پول کافی نیست")
                state.walletMove(userId, -total, "order_payment", "پرداخت سفارش", "پرداخت سفارش ${orders.joinToString("، ") { it.str("code").orEmpty() }}")
                orders.forEach { markPaid(it.long("id"), 50, "WLT-" + (10000..99999).random()) }
            }
            else -> orders.forEach { o -> state.update("orders", o.long("id")) { it.with("status_id" to 2, "pay_type" to payType) } }
        }
        ok(mapOf("bank_url" to "", "success" to 1, "message" to "سفارش شما ثبت شد"), userMessage = "سفارش شما ثبت شد")
    }

    private fun markPaid(orderId: Long?, payType: Long, trackingCode: String) {
        state.update("orders", orderId) { it.with("status_id" to 2, "pay_type" to payType, "paid" to 1, "tracking_code" to trackingCode) }
    }

    private fun gateway(request: StubRequest): StubResponse {
        val token = request.pathParams["token"]
        val payment = state.table("payments").firstOrNull { it.str("token") == token } ?: return notFound("پرداخت یافت نشد")
        if (payment.str("status") != "pending") return fail(400, "این پرداخت قبلاً انجام شده است")
        val success = request.param("status") == "success"
        val orderIds = payment.ids("order_ids")
        val userId = payment.long("user_id")!!
        val tracking = "BNK-" + (100000..999999).random()
        if (success && payment.str("kind") == "order") orderIds.forEach { markPaid(it, 49, tracking) }
        if (success && payment.str("kind") == "charge") {
            state.walletMove(userId, payment.long("amount") ?: 0, "charge", "شارژ کیف پول", "شارژ از درگاه ${payment.str("bank")} ($tracking)")
        }
        state.update("payments", payment.long("id")) { it.with("status" to if (success) "success" else "failed", "tracking_code" to tracking) }
        val message = if (success) "پرداخت با موفقیت انجام شد" else "پرداخت ناموفق بود"
        val query = if (payment.str("kind") == "order") "success=${if (success) 1 else 0}&order_ids=${orderIds.joinToString(",")}"
        else "success=${if (success) 1 else 0}&message=" + java.net.URLEncoder.encode(message, Charsets.UTF_8)
        val redirect = payment.str("deep_link")?.let { link -> link + (if ("?" in link) "&" else "?") + query }
        val body = envelope(success, toJson(mapOf("redirect" to redirect, "tracking_code" to tracking)), message, message, if (success) 200 else 400)
        return StubResponse(if (redirect != null) 302 else 200, body, redirect?.let { mapOf("Location" to it) }.orEmpty())
    }

    private fun result(request: StubRequest) = state.requireUser(request) { user ->
        val order = state.row("orders", request.int("order_id")?.toLong())?.takeIf { it.long("user_id") == user.long("id") }
            ?: return@requireUser notFound("سفارش یافت نشد")
        val done = order.long("paid") == 1L || (order.long("status_id") in listOf(2L, 3L, 4L) && order.long("pay_type") in listOf(48L, 161L))
        ok(
            mapOf(
                "order_id" to order["id"], "code" to order["code"], "status" to if (done) "success" else "failed", "success" to if (done) 1 else 0,
                "amount" to order["payable"], "price" to order["payable"], "tracking_code" to order["tracking_code"],
                "message" to if (done) "پرداخت سفارش ${order.str("code")} انجام شد" else "پرداخت سفارش ${order.str("code")} انجام نشد",
            ),
        )
    }

    private fun charge(request: StubRequest) = state.requireUser(request) { user ->
        val price = request.param("price")?.toDoubleOrNull()?.toLong()
        if (price == null || price < MIN_CHARGE) return@requireUser invalid(mapOf("price" to listOf("مبلغ شارژ باید دست‌کم $MIN_CHARGE باشد")))
        val url = startGateway(request, "charge", user.long("id")!!, price, emptyList())
        ok(mapOf("bank_url" to url, "message" to "در حال انتقال به درگاه بانک"))
    }

    private companion object {
        const val MIN_CHARGE = 1000L
    }
}
