/*
 * Drives the pre-order flow end to end through the real UI and checks each step against the stub
 * server's preorders table rather than the screen. preordered reads that table, keeps user 1's
 * rows and returns their product ids as ints, so each await compares a plain list. The steps must
 * run in the order written: the seeded pre-order is removed, product 4 is added back through the
 * confirm dialog, and then it is removed from the list screen, because each step starts from the
 * server state the previous one left.
 */
package co.brivedex.imis.feature.preorder

import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.feature.cart.productName
import co.brivedex.imis.feature.cart.tap
import co.brivedex.imis.feature.cart.waitFor
import co.brivedex.imis.testing.AppTest
import co.brivedex.imis.testing.await
import co.brivedex.imis.testing.showShell
import co.brivedex.imis.testing.signIn
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Pre-orders against the stub server: kept from a product's page, listed, removed. */
@RunWith(RobolectricTestRunner::class)
class PreorderTest {
    /**
     * A fresh AppTest per test instance; its rules field is the rule JUnit runs around each test.
     */
    private val app = AppTest()

    @get:Rule
    val rules = app.rules

    private fun text(id: Int) = app.compose.activity.getString(id)

    /**
     * Rows of other users are ignored, and !! fails the test at once if a row lacks user_id or
     * product_id; with the seeded row this starts as [4].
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
        // Waits on the server, not the UI, because the button swapping does not by itself show
        // that the delete reached the stub.
        app.compose.await { preordered().isEmpty() }

        app.compose.waitFor(text(R.string.product_add_to_preorder))
        app.compose.tap(text(R.string.product_add_to_preorder))
        // Adding needs a confirm tap, and the row appears only after it; expecting exactly [4]
        // also rules out a duplicate row.
        app.compose.waitFor(text(R.string.product_preorder_confirm))
        app.compose.tap(text(R.string.product_preorder_confirm))
        app.compose.await { preordered() == listOf(4) }

        // navigate must run on the UI thread; the list is opened directly by its route.
        app.compose.runOnUiThread { nav.navigate("preorder-products") }
        app.compose.waitFor(app.productName(4))
        // Only product 4 is pre-ordered, so the single remove button belongs to it.
        app.compose.tap(text(R.string.preorder_remove))
        app.compose.waitFor(text(R.string.preorder_remove_confirm_yes))
        app.compose.tap(text(R.string.preorder_remove_confirm_yes))
        app.compose.await { preordered().isEmpty() }
        // Once the server list is empty, the screen falls back to its empty state.
        app.compose.waitFor(text(R.string.preorder_empty_title))
    }
}
