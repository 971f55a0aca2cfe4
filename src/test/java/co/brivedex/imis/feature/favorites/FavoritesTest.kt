/*
 * Follows one bookmark through the app and the stub. It is added on a product page, then shown and
 * removed on the favourites list, and the favourite markets tab opens a market. Bookmark state is
 * read straight from the stub's bookmarks table for user 1, so each step is confirmed on the
 * server as well as on screen.
 */
package co.brivedex.imis.feature.favorites

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.testing.AppTest
import co.brivedex.imis.testing.showShell
import co.brivedex.imis.testing.signIn
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.long

/** The signed-in user's favourites ("favorites") against the stub server. */
@RunWith(RobolectricTestRunner::class)
class FavoritesTest {
    private val app = AppTest()

    @get:Rule
    val rules = app.rules

    private val milk = "شیر کم‌چرب ۱ لیتری پگاه"

    private fun text(id: Int) = app.compose.activity.getString(id)

    private fun shown(text: String) = app.compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    /**
     * True when the stub holds a bookmark row for user 1 and this product.
     */
    private fun bookmarked(productId: Long) =
        app.stub.server.state.table("bookmarks").any { it.long("user_id") == 1L && it.long("product_id") == productId }

    @Test
    fun aProductBookmarkedOnItsPageIsListedAndRemovedThereAndTheFavouriteMarketOpensFromItsTab() {
        app.signIn()
        app.compose.showShell("product/1")
        app.compose.waitUntil(20_000) { shown(milk) }
        // The top bar's heart is a button; the related products' hearts are not.
        app.compose.onNode(hasContentDescription(text(R.string.common_favorite)) and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button))
            .performClick()
        // Calling waitForIdle inside the condition lets the app settle between reads of the table.
        app.compose.waitUntil(20_000) { app.compose.waitForIdle(); bookmarked(1) }

        val nav = app.compose.showShell("favorites")
        val list = hasScrollToIndexAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange)
        // Scrolling to the row throws until a matching item exists, so the scroll succeeding is
        // the wait condition.
        app.compose.waitUntil(20_000) { runCatching { app.compose.onNode(list).performScrollToNode(hasText(milk)) }.isSuccess }
        // Matches the heart inside the row that contains this product, so only that product's
        // bookmark is toggled.
        app.compose.onNode(hasContentDescription(text(R.string.common_favorite)) and hasAnyAncestor(hasText(milk)))
            .performClick()
        app.compose.waitUntil(20_000) { app.compose.waitForIdle(); !bookmarked(1) }
        app.compose.waitUntil(20_000) { !shown(milk) }
        // Product 8's bookmark must survive the removal of product 1, which shows that only the
        // tapped bookmark was deleted.
        assertTrue(bookmarked(8))

        app.compose.onNode(hasText(text(R.string.favorites_tab_markets))).performClick()
        app.compose.waitUntil(20_000) { shown("هایپرمارکت ایمیس ونک") }
        app.compose.onNode(hasText("هایپرمارکت ایمیس ونک")).performClick()
        // The route is matched as its pattern, with the market id as a placeholder.
        app.compose.waitUntil(20_000) { app.compose.waitForIdle(); nav.currentDestination?.route == "market/{marketId}" }
    }
}
