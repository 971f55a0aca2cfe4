package co.brivedex.imis.feature.cart

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import co.brivedex.imis.feature.cart.domain.model.CartProductSnapshot
import co.brivedex.imis.feature.cart.domain.repository.CartRepository
import co.brivedex.imis.feature.cart.domain.usecase.AddToCartUseCase
import co.brivedex.imis.testing.AppRule
import co.brivedex.imis.testing.AppTest
import co.brivedex.imis.testing.offMain
import co.brivedex.imis.testing.provided
import co.brivedex.imis.testing.session
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.long
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/** Waits until some node's text contains [text]. */
fun AppRule.waitFor(text: String) =
    waitUntil(20_000) { onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

/** Taps the first node whose text contains [text], scrolled into the (small) test screen first. */
fun AppRule.tap(text: String) {
    waitFor(text)
    val node = onAllNodes(hasText(text, substring = true))[0]
    runCatching { node.performScrollTo() }
    node.performClick()
}

/** The app's own cart: the CartRepository its Hilt component hands out. */
fun AppRule.cart(): CartRepository = provided("cartRepositoryProvider")

/** Puts [count] units of a seed product in the cart through the app's AddToCartUseCase, as a list screen does. */
fun AppTest.addToCart(productId: Int, count: Int = 1) {
    val product = stub.server.state.row("products", productId.toLong())!!
    val price = product["price"]!!.jsonPrimitive.long
    val snapshot = CartProductSnapshot(
        title = product["name"]!!.jsonPrimitive.content,
        imageUrl = null,
        price = price,
        finalPrice = price,
        discount = 0,
        discountPercent = 0f,
    )
    val add = AddToCartUseCase(compose.cart())
    runBlocking { repeat(count) { add(productId = productId, productSnapshot = snapshot) } }
}

fun AppTest.productName(productId: Int): String =
    stub.server.state.row("products", productId.toLong())!!["name"]!!.jsonPrimitive.content

/** A signed-in call to the stub's API, as the app makes it (GET without a body); answers the envelope's results. */
fun AppTest.api(path: String, body: String? = null): JsonObject {
    val session = compose.session()
    val token = compose.offMain { session.currentAccessToken() }
    val request = Request.Builder()
        .url(stub.server.baseUrl + path)
        .header("Authorization", "Bearer $token")
        .apply { if (body != null) post(body.toRequestBody("application/json".toMediaType())) }
        .build()
    val text = OkHttpClient().newCall(request).execute().use { it.body!!.string() }
    return Json.parseToJsonElement(text).jsonObject["results"] as? JsonObject ?: JsonObject(emptyMap())
}

/** The payable the stub computes for [products] (product id to count) with the request's other [fields]. */
fun AppTest.stubPayable(products: Map<Int, Int>, fields: String = ""): Long {
    val lines = products.entries.joinToString(",") { (id, count) -> """{"product_id":$id,"count":$count}""" }
    val cart = api("shop/cart/details", """{"products":[$lines]$fields}""")["cart"]!!.jsonObject
    return cart["payable"]!!.jsonPrimitive.long
}

