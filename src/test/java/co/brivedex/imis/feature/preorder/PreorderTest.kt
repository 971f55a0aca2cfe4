/*
 * Drives pre-orders through the real activity against the stub server, checking each outcome in
 * the stub's own preorders table as well as on screen. preordered() reads that table and is polled
 * through await, which turns the main looper so the app's coroutines can finish a request before
 * the condition is checked. One test takes product 4 off the list and puts it back from its page,
 * then removes it from the list screen; another seeds sixty extra pre-orders to drive paging; the
 * last stops the server and calls the repository directly.
 */
package co.brivedex.imis.feature.preorder

import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performScrollToNode
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.core.ui.util.toPersianString
import co.brivedex.imis.feature.cart.productName
import co.brivedex.imis.feature.cart.tap
import co.brivedex.imis.feature.cart.waitFor
import co.brivedex.imis.feature.preorder.domain.repository.PreorderRepository
import co.brivedex.imis.testing.AppTest
import co.brivedex.imis.testing.await
import co.brivedex.imis.testing.offMain
import co.brivedex.imis.testing.provided
import co.brivedex.imis.testing.showShell
import co.brivedex.imis.testing.signIn
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.with

/** Pre-orders against the stub server: kept from a product's page, listed, removed. */
@RunWith(RobolectricTestRunner::class)
class PreorderTest {
    private val app = AppTest()

    @get:Rule
    val rules = app.rules

    private fun text(id: Int) = app.compose.activity.getString(id)

    /**
     * Product ids of the table's rows whose user_id is 1, in table order; an empty list means no
     * such row is left.
     */
    private fun preordered() = app.stub.server.state.table("preorders")
        .filter { it["user_id"]!!.jsonPrimitive.content == "1" }.map { it["product_id"]!!.jsonPrimitive.content.toInt() }

    @Test
    fun aProductIsPreorderedFromItsPageFoundInTheListAndRemoved() {
        app.signIn()
        // Product 4 is out of stock and open to pre-order; the seed has it pre-ordered already, which the page checks.
        val nav = app.compose.showShell("product/4")
        app.compose.waitFor(text(R.string.product_remove_from_preorder))
        app.compose.tap(text(R.string.product_remove_from_preorder))
        // await rather than waitFor, because the condition is on the stub's table and the removal
        // request only completes while the main looper turns.
        app.compose.await { preordered().isEmpty() }

        app.compose.waitFor(text(R.string.product_add_to_preorder))
        app.compose.tap(text(R.string.product_add_to_preorder))
        app.compose.waitFor(text(R.string.product_preorder_confirm))
        app.compose.tap(text(R.string.product_preorder_confirm))
        // Compared with listOf(4), not a contains check: a second row for the same product would
        // fail the test.
        app.compose.await { preordered() == listOf(4) }

        // Navigation happens on the UI thread; the product page stays below the list on the back
        // stack.
        app.compose.runOnUiThread { nav.navigate("preorder-products") }
        app.compose.waitFor(app.productName(4))
        app.compose.tap(text(R.string.preorder_remove))
        app.compose.waitFor(text(R.string.preorder_remove_confirm_yes))
        app.compose.tap(text(R.string.preorder_remove_confirm_yes))
        app.compose.await { preordered().isEmpty() }
        app.compose.waitFor(text(R.string.preorder_empty_title))
    }

    @Test
    fun aLongListPagesThroughEveryPreorderOnce() {
        app.signIn()
        val state = app.stub.server.state
        val product = state.row("products", 4)!!
        val preorder = state.row("preorders", 1)!!
        // Sixty more products out of stock, each pre-ordered after the seed's: more than three pages of twenty.
        repeat(60) { i ->
            val copy = state.insert("products", product.with("name" to "کالای پیش‌سفارش ${i + 1}"))
            // copy["id"] is the id the stub gave the new product, so each pre-order points at its
            // own product; format(i) gives minutes 00 to 59 for i from 0 to 59.
            state.insert("preorders", preorder.with("product_id" to copy["id"], "created_at" to "2024-04-01 10:%02d:00".format(i)))
        }
        app.compose.showShell("preorder-products")
        app.compose.waitFor("کالای پیش‌سفارش 60")
        // Once every page is in, the heading counts sixty-one: none came twice.
        val list = app.compose.onNode(hasScrollToIndexAction())
        // Scrolling to the seed's product forces every page to load; scrolling back to index 0
        // brings the heading into view.
        list.performScrollToNode(hasText(app.productName(4)))
        list.performScrollToIndex(0)
        // 61 is the sixty inserted plus the seed's one, written with toPersianString as the
        // heading shows it.
        app.compose.waitFor(app.compose.activity.getString(R.string.preorder_products_count, 61.toPersianString()))
    }

    @Test
    fun theProductPagesListCheckWithTheServerGoneFailsWithoutThrowing() {
        app.signIn()
        val repository = app.compose.provided<PreorderRepository>("preorderRepositoryProvider")
        // The repository is taken before the stop, so only its network call sees the server gone.
        app.stub.server.stop()
        assertTrue(app.compose.offMain { repository.isProductInPreorderList(4) } is AppResult.Failure)
    }
}
