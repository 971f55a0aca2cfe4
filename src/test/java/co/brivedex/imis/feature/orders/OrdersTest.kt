package co.brivedex.imis.feature.orders

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performClick
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.feature.cart.api
import co.brivedex.imis.feature.cart.tap
import co.brivedex.imis.feature.cart.waitFor
import co.brivedex.imis.testing.AppTest
import co.brivedex.imis.testing.await
import co.brivedex.imis.testing.showShell
import co.brivedex.imis.testing.signIn
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.with

/** The orders list and an order's detail against the stub server. */
@RunWith(RobolectricTestRunner::class)
class OrdersTest {
    private val app = AppTest()

    @get:Rule
    val rules = app.rules

    private fun text(id: Int) = app.compose.activity.getString(id)


    private fun tap(text: String) = app.compose.tap(text)

    @Test
    fun aSavedOrderIsListedUnderActiveOrdersAndOnceCancelledUnderPrevious() {
        app.signIn()
        // An order saved and paid on delivery through the stub's own endpoints.
        val saved = app.api(
            "shop/orders/save",
            """{"address_id":1,"sending_method":1,"products":[{"product_id":3,"count":1}]}""",
        )["orders"]!!.jsonArray[0].jsonObject
        app.api("payment/pay/order", """{"pay_type":48,"order_ids":[${saved["id"]}]}""")

        app.compose.showShell("orders")
        // Its status is the one the stub gives an order paid on delivery.
        app.compose.waitFor("در حال آماده‌سازی")
        tap(text(R.string.orders_cancel_action))
        tap(text(R.string.orders_cancel_confirm_yes))
        val id = saved["id"]!!.jsonPrimitive.content.toLong()
        app.compose.await { app.stub.server.state.row("orders", id)!!["status_id"]!!.jsonPrimitive.content == "5" }
        tap(text(R.string.orders_history))
        app.compose.waitFor("لغو شده")
    }

    @Test
    fun trackingShowsTheOrdersStep() {
        app.signIn()
        app.compose.showShell("order/1/tracking")
        app.compose.waitFor(text(R.string.order_tracking_title))
        // The seed's order 1 has been delivered.
        app.compose.waitFor("تحویل شده")
    }

    @Test
    fun orderDetailShowsTheOrdersLinesAndPayable() {
        app.signIn()
        app.compose.showShell("orders")
        tap(text(R.string.orders_history))
        // The seed's delivered order.
        app.compose.waitFor(text(R.string.orders_details_short))
        tap(text(R.string.orders_details_short))
        app.compose.waitFor("IM-100001")
        val order = app.stub.server.state.row("orders", 1)!!
        val list = app.compose.onNode(hasScrollToIndexAction())
        list.performScrollToNode(hasText(order["items"]!!.jsonArray[0].jsonObject["name"]!!.jsonPrimitive.content))
        list.performScrollToNode(hasText("%,d".format(order["payable"]!!.jsonPrimitive.content.toLong()), substring = true))
    }

    @Test
    fun aLongHistoryPagesThroughEveryOrderOnce() {
        app.signIn()
        val state = app.stub.server.state
        val seed = state.row("orders", 1)!!
        // Fifteen delivered orders newer than the seed's: sixteen in all, more than three pages of five.
        repeat(15) { i -> state.insert("orders", seed.with("tracking_code" to "T-${i + 1}", "created_at" to "2024-03-%02d 10:00:00".format(i + 1))) }
        app.compose.showShell("orders")
        tap(text(R.string.orders_history))
        app.compose.waitFor("T-15")
        // Once every page is in, the seed's order, the oldest, is the sixteenth and last row: none came twice.
        val list = app.compose.onNode(hasScrollToIndexAction())
        list.performScrollToNode(hasText("WLT-58213"))
        list.performScrollToIndex(15)
        app.compose.onNode(hasText("WLT-58213")).assertIsDisplayed()
    }
}
