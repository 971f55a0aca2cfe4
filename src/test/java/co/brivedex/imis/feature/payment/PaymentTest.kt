/*
 * Exercises payment against the stub server in two classes that share the pay helper at the end.
 * PaymentTest covers paying on delivery, discount codes typed by hand, and a code the server
 * suggests. OnlinePaymentTest follows the online path out to the bank page and back through deep
 * links. Each test signs in and fills the cart through helpers from the cart tests first. It
 * reaches payment by navigating to AppRoutes.payment directly, then checks outcomes in the stub's
 * orders table and the app's cart.
 */
package co.brivedex.imis.feature.payment

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.isEnabled
import co.brivedex.imis.testing.AppRule
import co.brivedex.imis.MainActivity
import co.brivedex.imis.di.AppNetworkConfigModule_ProvideDeepLinkSchemeFactory
import co.brivedex.imis.navigation.navigateFromDeepLinkUri
import co.brivedex.imis.testing.showShell
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.Shadows.shadowOf
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.navigation.NavHostController
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.navigation.route.AppRoutes
import co.brivedex.imis.feature.cart.addToCart
import co.brivedex.imis.feature.cart.cart
import co.brivedex.imis.feature.cart.stubPayable
import co.brivedex.imis.feature.cart.tap
import co.brivedex.imis.feature.cart.waitFor
import co.brivedex.imis.testing.AppTest
import co.brivedex.imis.testing.await
import co.brivedex.imis.testing.signIn
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Payment against the stub server: paying on delivery, and the discount code in the totals. */
@RunWith(RobolectricTestRunner::class)
class PaymentTest {
    private val app = AppTest()

    @get:Rule
    val rules = app.rules

    private fun text(id: Int) = app.compose.activity.getString(id)


    private fun tap(text: String) = app.compose.tap(text)

    /** The shell at the cart, then on to the payment route as checkout leaves it (address 1, sending method 1). */
    private fun openPayment(): NavHostController {
        val nav = app.compose.showShell("cart")
        // The delivery time and note passed here are later expected in the saved order's fields.
        app.compose.runOnUiThread { nav.navigate(AppRoutes.payment(1, 1, "1403/01/01 ۹ تا ۱۲", "زنگ نزنید")) }
        // The on-delivery option showing signals that the payment screen has loaded its pay types.
        app.compose.waitFor(text(R.string.payment_type_on_delivery))
        return nav
    }

    private fun pay() = app.compose.pay(text(R.string.payment_submit))

    /**
     * Orders of user 1, the user signIn logs in.
     */
    private fun orders() = app.stub.server.state.table("orders").filter { it["user_id"]!!.jsonPrimitive.long == 1L }

    @Test
    fun payingOnDeliverySavesTheOrderShowsItAndEmptiesTheCart() {
        app.signIn()
        app.addToCart(1, count = 2)
        // Counting first lets the seed hold orders already; the wait below expects exactly one
        // more.
        val before = orders().size
        openPayment()
        tap(text(R.string.payment_type_on_delivery))
        pay()

        // The order is saved, then paid on delivery (status 2, being prepared); order detail opens on it, titled by its code.
        app.compose.await { orders().size == before + 1 && orders().last()["status_id"]!!.jsonPrimitive.content == "2" }
        val order = orders().last()
        assertEquals(48L, order["pay_type"]!!.jsonPrimitive.long)
        // The cart's note and checkout's delivery time reach the saved order.
        assertEquals("زنگ نزنید", order["user_description"]!!.jsonPrimitive.content)
        assertEquals("1403/01/01 ۹ تا ۱۲", order["delivery_time"]!!.jsonPrimitive.content)
        app.compose.waitFor(order["code"]!!.jsonPrimitive.content)
        // Polls the cart through runBlocking until checkout has emptied it.
        app.compose.await { runBlocking { app.compose.cart().getCartItems() }.isEmpty() }
    }

    @Test
    fun aKnownDiscountCodeLowersThePayableAndAnUnknownOneShowsTheServersMessage() {
        app.signIn()
        // Enough for WELCOME10's minimum total.
        app.addToCart(1, count = 5)
        openPayment()
        app.compose.onNode(hasSetTextAction()).performTextInput("NOPE")
        tap(text(R.string.payment_discount_apply))
        app.compose.waitFor("کد تخفیف معتبر نیست")

        // stubPayable asks the stub for the payable of the given product counts, with the extra
        // JSON fields joined into the request, once without and once with the code.
        val full = app.stubPayable(mapOf(1 to 5), ""","address_id":1,"sending_method":1""")
        val discounted = app.stubPayable(mapOf(1 to 5), ""","address_id":1,"sending_method":1,"discount_code":"WELCOME10"""")
        assertTrue(discounted < full)
        // performTextInput appends, so the rejected code is cleared first.
        app.compose.onNode(hasSetTextAction()).performTextClearance()
        app.compose.onNode(hasSetTextAction()).performTextInput("WELCOME10")
        tap(text(R.string.payment_discount_apply))
        // The discounted payable, grouped as the screen shows it, must appear after applying the
        // code.
        app.compose.waitFor("%,d".format(discounted))
    }

    @Test
    fun aCodeTheServerSuggestsIsAppliedByItself() {
        app.signIn()
        // Over NOROOZ50's minimum total; the server suggests that code for automatic use.
        app.addToCart(8)
        openPayment()
        val full = app.stubPayable(mapOf(8 to 1), ""","address_id":1,"sending_method":1""")
        val discounted = app.stubPayable(mapOf(8 to 1), ""","address_id":1,"sending_method":1,"discount_code":"NOROOZ50"""")
        assertTrue(discounted < full)
        app.compose.waitFor("%,d".format(discounted))
        // The field shows the code, locked.
        app.compose.waitFor("NOROOZ50")
    }
}

/**
 * Its own class, with its own AppTest and rules, runs the online path through the bank page and
 * deep links.
 */
@RunWith(RobolectricTestRunner::class)
class OnlinePaymentTest {
    private val app = AppTest()

    @get:Rule
    val rules = app.rules

    private fun text(id: Int) = app.compose.activity.getString(id)

    /** The bank's page opens outside the app; the result the deep link brings is the one the server verifies. */
    @Test
    fun onlinePaymentOpensTheBanksPageAndTheResultIsTheServersWord() {
        app.signIn()
        app.addToCart(1)
        val nav = app.compose.showShell("cart")
        // No delivery time or note this time; both route arguments are null.
        app.compose.runOnUiThread { nav.navigate(AppRoutes.payment(1, 1, null, null)) }
        app.compose.waitFor(text(R.string.payment_type_online))
        app.compose.tap(text(R.string.payment_type_online))
        // The bank option is matched by its content description once the bank list loads.
        app.compose.waitUntil(20_000) { app.compose.onAllNodes(hasContentDescription("درگاه بانک سامان")).fetchSemanticsNodes().isNotEmpty() }
        app.compose.onNode(hasContentDescription("درگاه بانک سامان")).performClick()
        app.compose.pay(text(R.string.payment_submit))

        val shadowApp = shadowOf(app.compose.activity.application)
        var started: Intent? = null
        // nextStartedActivity takes one intent off the started queue per call, so the loop polls
        // until the app launches one.
        app.compose.await { started = shadowApp.nextStartedActivity; started != null }
        assertEquals(Intent.ACTION_VIEW, started!!.action)
        val bankUrl = started!!.dataString!!
        // The view intent must point at the stub server's gateway path, the bank page called
        // below.
        assertTrue(bankUrl.startsWith(app.stub.server.baseUrl + "payment/gateway/"))
        // The last orders row is taken to be the one this payment just saved.
        val order = app.stub.server.state.table("orders").last()
        val orderId = order["id"]!!.jsonPrimitive.long

        // A deep link that claims success for an order the bank never saw paid shows it unpaid.
        val scheme = AppNetworkConfigModule_ProvideDeepLinkSchemeFactory.provideDeepLinkScheme()
        // The link claims success, but the result screen shows failure because the server has not
        // seen the order paid.
        app.compose.runOnUiThread { nav.navigateFromDeepLinkUri(Uri.parse("$scheme://payment-result?success=1&order_ids=$orderId")) }
        app.compose.waitFor(text(R.string.payment_result_failed))

        // The bank stand-in marks it paid and sends the user back through the app's deep link.
        val client = OkHttpClient.Builder().followRedirects(false).build()
        // Calls the bank page with a success status; the response's Location carries the return
        // deep link.
        val back = client.newCall(Request.Builder().url("$bankUrl?status=success").build()).execute().use { it.header("Location")!! }
        assertTrue(back.startsWith("$scheme://payment-result"))
        // Resolving the returned link must find exactly one activity, MainActivity, which the next
        // line checks.
        val handler = app.compose.activity.packageManager.queryIntentActivities(Intent(Intent.ACTION_VIEW, Uri.parse(back)), 0).single()
        assertEquals(MainActivity::class.java.name, handler.activityInfo.name)
        // The failed result screen is popped before following the real return link.
        app.compose.runOnUiThread { nav.popBackStack(); nav.navigateFromDeepLinkUri(Uri.parse(back)) }
        app.compose.waitFor(text(R.string.payment_result_success))
        app.compose.await { runBlocking { app.compose.cart().getCartItems() }.isEmpty() }
    }
}

/** Taps the pay button once it is enabled (a pay type, and for online payment a bank, chosen). */
fun AppRule.pay(label: String) {
    // Waits until exactly one enabled node carries the label, so onNode below finds a single
    // match.
    waitUntil(20_000) { onAllNodes(hasText(label) and isEnabled()).fetchSemanticsNodes().size == 1 }
    onNode(hasText(label) and isEnabled()).performClick()
}
