/*
 * Tests the markets list, map screen, a market's page and its comments from the shell against the
 * stub server. Several tests change the stub's state first (a market's opening hours) or read it
 * afterwards (favourites, comments) to check the app's requests. Screens are opened straight by
 * route through showShell, and the text-input fields are found by the label string inside their
 * semantics text.
 */
package co.brivedex.imis.feature.markets

import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.testing.AppRule
import co.brivedex.imis.testing.AppTest
import co.brivedex.imis.testing.showShell
import co.brivedex.imis.testing.signIn
import org.junit.Assert.assertEquals
import stubserver.long
import stubserver.with
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Markets list, map screen, a market's page and its comments, from the shell against the stub server. */
@RunWith(RobolectricTestRunner::class)
class MarketsTest {
    private val app = AppTest()

    @get:Rule
    val rules = app.rules

    private fun text(id: Int) = app.compose.activity.getString(id)

    /**
     * Extensions on AppRule that poll for up to twenty seconds until text appears (waitFor) or no
     * node shows it (waitGone).
     */
    private fun AppRule.waitFor(text: String) =
        waitUntil(20_000) { onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    private fun AppRule.waitGone(text: String) =
        waitUntil(20_000) { onAllNodes(hasText(text)).fetchSemanticsNodes().isEmpty() }

    /**
     * The text field whose semantics text contains the given label resource.
     */
    private fun field(label: Int) = app.compose.onNode(hasSetTextAction() and hasText(text(label)))

    /**
     * Counts the stub's comment rows for one market, read directly from server state, not through
     * the app.
     */
    private fun commentsOfMarket(id: Long) = app.stub.server.state.table("market_comments").count { it.long("market_id") == id }


    @Test
    fun aGroupFiltersTheListAndAMarketIsMadeFavourite() {
        app.signIn()
        app.compose.showShell("markets")
        app.compose.waitFor("بازارچهٔ ارم شیراز")
        // "نان و غلات" holds Vanak and Naghsh-e Jahan, not Shiraz's market.
        app.compose.onNode(hasText("نان و غلات") and hasClickAction()).performClick()
        // Waiting for the filtered-out market to vanish first keeps the next wait from passing on
        // the unfiltered list.
        app.compose.waitGone("بازارچهٔ ارم شیراز")
        app.compose.waitFor("فروشگاه نقش جهان")
        // The favourite icon is chosen by its content description and by a parent whose text
        // contains the market's name, so only that market's icon matches.
        app.compose.onNode(hasContentDescription(text(R.string.common_favorite)) and hasParent(hasText("فروشگاه نقش جهان", substring = true)))
            .performClick()
        // The favourite is only proved saved once the stub holds a favorite_markets row with
        // market id 3.
        app.compose.waitUntil(20_000) { app.stub.server.state.table("favorite_markets").any { it.long("market_id") == 3L } }
    }

    @Test
    fun theMapScreenListsTheMarketsItPlaces() {
        // The shell's Neshan key is blank here, so the screen shows its markets as a list.
        app.compose.showShell("markets/location")
        app.compose.waitFor("هایپرمارکت ایمیس ونک")
        app.compose.waitFor("سوپرمارکت پردیس")
    }

    @Test
    fun aProductOfAMarketsPageGoesIntoTheCart() {
        // The stub opens market 1 by its weekly hours; it stays open all day for this test.
        val allDay = mapOf("morning" to mapOf("from" to "00:00", "to" to "24:00"))
        // Replaces market 1's timeline with an all-day window on every weekday, so the test does
        // not depend on the clock.
        app.stub.server.state.update("markets", 1) { market ->
            market.with("timeline" to listOf("sat", "sun", "mon", "tue", "wed", "thu", "fri").associateWith { allDay })
        }
        app.compose.showShell("market/1")
        val product = "ماست سون ۹۰۰ گرمی کاله"
        app.compose.waitFor(product)
        // The card's unlabelled button is its add button; clicked by its action (the sticky call bar can lie over the row).
        val add = hasClickAction() and hasParent(hasText(product, substring = true)) and
            !hasContentDescription(text(R.string.common_favorite))
        // Scrolls the button into view, then fires its OnClick action directly instead of a touch,
        // which another element lying over the row could catch.
        app.compose.onNode(add).performScrollTo().performSemanticsAction(SemanticsActions.OnClick)
        // The add button gives way to the stepper holding one unit.
        app.compose.waitFor("۱")
    }

    @Test
    fun aSentCommentIsListedUnderTheMarket() {
        app.signIn()
        app.compose.showShell("market/1/comments")
        app.compose.waitFor(text(R.string.market_comment_submit))
        // The first submit tap opens the send-comment form; the same label is tapped again after
        // filling it to send.
        app.compose.onNode(hasText(text(R.string.market_comment_submit))).performClick()
        app.compose.waitFor(text(R.string.market_send_comment_title))
        field(R.string.market_comment_title_label).performTextInput("قفسه‌های مرتب")
        field(R.string.market_comment_text_label).performTextInput("همه چیز سر جایش بود.")
        app.compose.onNode(hasText(text(R.string.market_comment_submit))).performClick()
        // Back on the comments, which load again with the new one.
        app.compose.waitFor("همه چیز سر جایش بود.")
    }

    @Test
    fun aCommentWithoutTextCannotBeSent() {
        app.signIn()
        // The count before, read from the stub, is compared at the end to show no comment was
        // stored.
        val before = commentsOfMarket(1)
        app.compose.showShell("market/1/send-comment")
        app.compose.waitFor(text(R.string.market_send_comment_title))
        field(R.string.market_comment_title_label).performTextInput("بدون متن")
        // Whitespace alone counts as no text, so submit stays disabled.
        field(R.string.market_comment_text_label).performTextInput("   ")
        val submit = app.compose.onNode(hasText(text(R.string.market_comment_submit)) and hasClickAction())
        submit.assertIsNotEnabled()
        // Clicking the disabled button anyway, then waiting for idle, proves no request goes out.
        submit.performClick()
        app.compose.waitForIdle()
        assertEquals(before, commentsOfMarket(1))
    }
}
