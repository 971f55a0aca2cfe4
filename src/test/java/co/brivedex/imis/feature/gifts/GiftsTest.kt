/*
 * Opens the gifts screen in the shell against the stub server and checks three ways the visible
 * catalogue changes: paging while scrolling, a group chip, and a search typed into the field that
 * the search icon opens. Every step polls for up to twenty seconds for text to appear or
 * disappear, because each change loads asynchronously. Steps build on each other, so the search
 * runs inside the group the chip has already chosen.
 */
package co.brivedex.imis.feature.gifts

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.testing.AppTest
import co.brivedex.imis.testing.showShell
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The club's gift catalogue ("gifts") against the stub server. */
@RunWith(RobolectricTestRunner::class)
class GiftsTest {
    private val app = AppTest()

    @get:Rule
    val rules = app.rules

    /**
     * True when at least one semantics node carries exactly this text. It is a plain check rather
     * than an assertion, so waitUntil can call it repeatedly.
     */
    private fun shown(text: String) = app.compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun theCatalogueIsPagedAndNarrowsByGroupChipAndBySearch() {
        app.compose.showShell("gifts")
        app.compose.waitUntil(20_000) { shown("ماگ سرامیکی") }
        // The sixteenth gift is on the second page of fourteen.
        app.compose.waitUntil(20_000) {
            // performScrollToNode throws while no loaded item matches. runCatching turns each
            // throw into another poll until the next page arrives and the gift can be reached.
            runCatching { app.compose.onNode(hasScrollToIndexAction()).performScrollToNode(hasText("بلیت کنسرت")) }.isSuccess
        }

        // The travel group's chip leaves only its five gifts.
        app.compose.onNode(hasText("سفر و تفریح") and hasClickAction()).performClick()
        // Waiting for one gift to appear and another to vanish together shows the filtered list
        // has replaced the full one, not merely grown.
        app.compose.waitUntil(20_000) { shown("بلیت سینما") && !shown("ماگ سرامیکی") }

        // Search narrows the group further.
        app.compose.onNode(hasContentDescription(app.compose.activity.getString(R.string.gifts_search))).performClick()
        // Assumes the opened search field is the only node with a set-text action.
        app.compose.onNode(hasSetTextAction()).performTextInput("کنسرت")
        app.compose.waitUntil(20_000) { shown("بلیت کنسرت") && !shown("بلیت سینما") }
    }
}
