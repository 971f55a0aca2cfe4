/*
 * Opens product 5's page inside the shell against the stub server and checks two outcomes. The
 * first is the cart step for a picked variety, seen only on screen. The second is the bookmark
 * toggle, seen only in the server's bookmarks table. waitFor polls for up to 20 seconds until some
 * node carries exactly the given text. Each test waits for a known text of the page before
 * touching anything, because the page fills in only after it loads.
 */
package co.brivedex.imis.feature.productdetail

import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.testing.AppTest
import co.brivedex.imis.testing.showShell
import co.brivedex.imis.testing.signIn
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.long
import stubserver.with

/** The product page from the shell: its varieties, the cart and the bookmark. */
@RunWith(RobolectricTestRunner::class)
class ProductDetailTest {
    private val app = AppTest()

    @get:Rule
    val rules = app.rules

    private fun waitFor(text: String) =
        app.compose.waitUntil(20_000) { app.compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun aPickedVarietyGoesIntoTheCart() {
        // The stub opens market 1 by its weekly hours; it stays open all day for this test.
        val allDay = mapOf("morning" to mapOf("from" to "00:00", "to" to "24:00"))
        // The market row is changed before the shell is shown, so the page sees the all-day hours
        // on its first load; every weekday gets the same 00:00–24:00 morning slot.
        app.stub.server.state.update("markets", 1) { market ->
            market.with("timeline" to listOf("sat", "sun", "mon", "tue", "wed", "thu", "fri").associateWith { allDay })
        }
        app.compose.showShell("product/5")
        waitFor("پرتقال")
        // Several nodes can hold the variety's text; the first one is scrolled into view and
        // picked before adding to the cart.
        app.compose.onAllNodes(hasText("انبه")).onFirst().performScrollTo().performClick()
        val addToCart = app.compose.activity.getString(R.string.product_add_to_cart)
        app.compose.onAllNodes(hasText(addToCart)).onFirst().performClick()
        // The button gives way to the stepper (and the top bar's cart badge) holding one unit of the mango juice.
        waitFor("۱")
        // No add button left anywhere shows it was replaced, not merely joined by the stepper.
        app.compose.onAllNodes(hasText(addToCart)).assertCountEquals(0)
    }

    @Test
    fun theBookmarkTogglesOnTheServer() {
        app.signIn()
        app.compose.showShell("product/5")
        waitFor("پرتقال")
        // Matches user 1 and product 5; long reads the ids as numbers, so they are compared with
        // Long literals.
        fun bookmarked() = app.stub.server.state.table("bookmarks").any { it.long("user_id") == 1L && it.long("product_id") == 5L }
        val favorite = app.compose.activity.getString(R.string.common_favorite)
        // The favorite button carries only a content description; the same node is clicked twice,
        // once to turn the bookmark on and once to turn it off.
        app.compose.onAllNodes(hasContentDescription(favorite)).onFirst().performClick()
        app.compose.waitUntil(20_000) { bookmarked() }
        app.compose.onAllNodes(hasContentDescription(favorite)).onFirst().performClick()
        app.compose.waitUntil(20_000) { !bookmarked() }
    }
}
