/*
 * Exercises the cart through the running app and its stub server: adding from a tagged list,
 * changing counts on the cart screen, and comparing the shown payable with the stub's own figure.
 * Counts are read from the app's CartRepository through counts(), so assertions do not depend on
 * what the UI renders. The stock test calls validateCart directly, and the offline test strips
 * network capabilities through Robolectric's shadow. The last test runs without signing in.
 */
package co.brivedex.imis.feature.cart

import android.net.ConnectivityManager
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.filter
import androidx.compose.ui.test.hasScrollToKeyAction
import androidx.compose.ui.test.performScrollToKey
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onChildren
import androidx.compose.ui.test.onParent
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.testing.AppTest
import co.brivedex.imis.testing.await
import co.brivedex.imis.testing.showShell
import co.brivedex.imis.testing.signIn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The cart against the stub server: its items, counts and server-computed payable, and its stock check. */
@RunWith(RobolectricTestRunner::class)
class CartTest {
    private val app = AppTest()

    @get:Rule
    val rules = app.rules

    private fun text(id: Int) = app.compose.activity.getString(id)


    /**
     * Blocks on the repository and turns its items into product id to count, so a repeated product
     * id keeps only its last entry.
     */
    private fun counts() = runBlocking { app.compose.cart().getCartItems() }.associate { it.productId to it.count }

    @Test
    fun theCartShowsItsItemsAndTheServersPayableAndItsCountsMove() {
        app.signIn()
        // Two products added from a list: the best sellers (milk 1, pistachios 8, chocolate 10). A row's add
        // button sits at its bottom edge, below the screen until scrolled to.
        val nav = app.compose.showShell("products?tagId=2&productsTab=1&marketsTab=0")
        app.compose.waitFor(app.productName(1))
        val add = hasContentDescription(text(R.string.a11y_home_add_to_cart))
        app.compose.onAllNodes(add)[0].performScrollTo().performClick()
        app.compose.await { counts() == mapOf(1 to 1) }
        // Picks the vertically scrolling node that supports scroll-to-key, which is the products
        // list, and brings key 8 into view before the second add.
        app.compose.onNode(hasScrollToKeyAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange))
            .performScrollToKey(8)
        app.compose.onAllNodes(add)[0].performScrollTo().performClick()
        app.compose.await { counts() == mapOf(1 to 1, 8 to 1) }

        app.compose.runOnUiThread { nav.navigate("cart") }
        app.compose.waitFor(app.productName(1))
        app.compose.waitFor(app.productName(8))
        // The expected text is built with the same grouping the screen must show, for example
        // 125000 as 125,000, followed by the currency unit.
        val payable = "%,d %s".format(app.stubPayable(mapOf(1 to 1, 8 to 1)), text(R.string.common_currency_unit))
        app.compose.waitUntil(20_000) { app.compose.onAllNodes(hasText(payable)).fetchSemanticsNodes().isNotEmpty() }

        // + on the first item's counter, then − on the same counter back to one, then − at one removes the row
        // (each once the counter shows the count, as − at one removes).
        val plus = hasContentDescription(text(R.string.a11y_variant_increment))
        // Minus is the second clickable child of the plus button's parent, which is the decrement
        // control of the same counter.
        fun minus() = app.compose.onAllNodes(plus)[0].onParent().onChildren().filter(hasClickAction())[1].performClick()
        fun twoShown() = app.compose.onAllNodes(hasText("۲")).fetchSemanticsNodes().isNotEmpty()
        app.compose.onAllNodes(plus)[0].performClick()
        app.compose.waitUntil(20_000) { twoShown() }
        // Exactly one product must be at count two, because single() throws otherwise. Its id is
        // kept to check afterwards which row was raised.
        val raised = counts().filterValues { it == 2 }.keys.single()
        minus()
        app.compose.waitUntil(20_000) { !twoShown() }
        assertEquals(mapOf(1 to 1, 8 to 1), counts())
        minus()
        app.compose.await { counts().size == 1 }
        assertTrue(raised in setOf(1, 8))

        // Continue goes on to checkout.
        app.compose.tap(text(R.string.cart_continue_checkout))
        app.compose.waitFor(text(R.string.checkout_sending_method_section))
    }

    @Test
    fun aCountBeyondTheStockIsBroughtDownToTheStockTheServerReports() {
        app.signIn()
        // Reads the stock of product 3 from the stub and asks for two units more than that.
        // addToCart adds one unit per call.
        val stock = app.stub.server.state.row("products", 3)!!["existing_number"].toString().toInt()
        app.addToCart(3, count = stock + 2)

        // validateCart reports the shortage as a Failure and also lowers the stored count to the
        // stock the server reports.
        val result = runBlocking { app.compose.cart().validateCart() }

        assertTrue(result is AppResult.Failure)
        assertEquals(mapOf(3 to stock), counts())
    }

    @Test
    fun continuingOfflineIsRefused() {
        app.signIn()
        app.addToCart(1)
        app.compose.showShell("cart")
        app.compose.waitFor(app.productName(1))
        val cm = app.compose.activity.getSystemService(ConnectivityManager::class.java)!!
        // Replacing the active network's capabilities with an empty set makes the device look
        // offline to the app, while the stub server stays reachable.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance())
        app.compose.tap(text(R.string.cart_continue_checkout))
        app.compose.waitFor(text(R.string.cart_offline_checkout_blocked))
    }

    @Test
    fun aSignedOutUserIsSentToLogin() {
        // Without a sign-in, opening the cart leads to the login screen's phone-number field.
        app.compose.showShell("cart")
        app.compose.waitFor(text(R.string.auth_phone_label))
    }
}
