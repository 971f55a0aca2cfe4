/*
 * Searches the stub's catalog through the shell and follows a result to its destination on the nav
 * controller. The search helper advances the paused main looper by 400 ms after typing, so the
 * debounced query is actually sent. Each test waits for a known result before clicking it, then
 * polls the controller's route or arguments.
 */
package co.brivedex.imis.feature.search

import android.os.Looper
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.testing.AppTest
import co.brivedex.imis.testing.showShell
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Search from the shell against the stub's catalog. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {
    private val app = AppTest()

    @get:Rule
    val rules = app.rules

    private fun waitFor(text: String) =
        app.compose.waitUntil(20_000) { app.compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    /** Types [word] into the shell's search screen and answers its nav controller. */
    private fun search(word: String) = app.compose.showShell("search").also {
        app.compose.onNode(hasSetTextAction()).performTextInput(word)
        // The query is debounced on the main looper, whose clock only moves when told.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
    }

    @Test
    fun aWordFindsItsProductsAndMarketsAndOpensAMarket() {
        val nav = search("شیر")
        waitFor("شیر کم‌چرب ۱ لیتری پگاه")
        val marketsTab = app.compose.activity.getString(R.string.search_tab_markets)
        // isSelectable picks the tab itself rather than another node with the same text.
        app.compose.onNode(hasText(marketsTab) and isSelectable()).performClick()
        waitFor("بازارچهٔ ارم شیراز")
        // Several nodes may show the market's name; the first one is clicked.
        app.compose.onAllNodes(hasText("بازارچهٔ ارم شیراز")).onFirst().performClick()
        // The market screen must open with marketId 4, read from the current back-stack entry's
        // arguments.
        app.compose.waitUntil(20_000) { nav.currentBackStackEntry?.arguments?.getInt("marketId") == 4 }
    }

    @Test
    fun aFoundProductOpensItsPage() {
        val nav = search("گلستان")
        waitFor("پستهٔ اکبری ۵۰۰ گرمی گلستان")
        app.compose.onAllNodes(hasText("پستهٔ اکبری ۵۰۰ گرمی گلستان")).onFirst().performClick()
        app.compose.waitUntil(20_000) {
            // The route pattern and productId 8 must both match, so another screen carrying a
            // productId argument does not pass.
            nav.currentDestination?.route == "product/{productId}" && nav.currentBackStackEntry?.arguments?.getInt("productId") == 8
        }
    }
}
