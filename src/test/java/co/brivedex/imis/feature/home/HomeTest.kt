/*
 * Drives the home feed from the shell against the stub's home data. It checks the sections served,
 * the club card for a signed-in user, the Room cache kept after a failed refresh, and a banner tap
 * leading to product detail. The feed is found as the node that both scrolls to keys and has a
 * vertical scroll range. Rows further down are reached with performScrollToKey, because a lazy
 * list only composes rows near the viewport.
 */
package co.brivedex.imis.feature.home

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollToKeyAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToKey
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.testing.AppTest
import co.brivedex.imis.testing.appConfig
import co.brivedex.imis.testing.offMain
import co.brivedex.imis.testing.showShell
import co.brivedex.imis.testing.signIn
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home feed from the shell, against the stub's application/home. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private val app = AppTest()

    @get:Rule
    val rules = app.rules

    /**
     * Polls for up to twenty seconds until some node shows exactly this text.
     */
    private fun waitFor(text: String) =
        app.compose.waitUntil(20_000) { app.compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun homeShowsTheSectionsTheStubServes() {
        app.compose.showShell("home")
        waitFor("لبنیات")
        // The feed holds the stub's eleven sections; further down, the discounted row and the brands row.
        val feed = app.compose.onNode(hasScrollToKeyAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange))
        // CollectionInfo's rowCount counts all eleven sections, including those not yet composed.
        assertEquals(11, feed.fetchSemanticsNode().config[SemanticsProperties.CollectionInfo].rowCount)
        // The feed's keys are the numbers passed here; scrolling by key composes the row before
        // its text is awaited.
        feed.performScrollToKey(6)
        waitFor("تخفیف‌دارها")
        feed.performScrollToKey(7)
        waitFor("پگاه")
    }

    @Test
    fun theClubCardGreetsTheSignedInUserWithTheirCredit() {
        app.signIn()
        // The credit comes with the config, which the app fetches as it starts.
        val config = app.compose.appConfig()
        // Signing in happens after the app starts, so the config is refreshed again off the main
        // thread to carry the signed-in user's credit.
        app.compose.offMain { config.refreshConfig() }
        app.compose.showShell("home")
        waitFor("لبنیات")
        app.compose.onNode(hasScrollToKeyAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange))
            .performScrollToKey(5)
        // Both the user's name and the credit must show, each matched as a substring of longer
        // card text.
        app.compose.waitUntil(20_000) {
            app.compose.onAllNodes(hasText("سارا محمدی", substring = true)).fetchSemanticsNodes().isNotEmpty() &&
                app.compose.onAllNodes(hasText("۲۵۰۰۰۰", substring = true)).fetchSemanticsNodes().isNotEmpty()
        }
    }

    @Test
    fun theFeedStaysFromItsRoomCacheWhenTheRefreshFails() {
        app.compose.showShell("home")
        waitFor("لبنیات")
        // With the server stopped, the second showShell cannot refresh, so the label can only come
        // back from the cached feed.
        app.stub.server.stop()
        app.compose.showShell("home")
        waitFor("لبنیات")
    }

    @Test
    fun aBannerTapOpensItsProduct() {
        app.compose.showShell("home")
        waitFor("لبنیات")
        // The banners are the first tappable images without a label; the first one points at product 5.
        val unlabelled = SemanticsMatcher("no label") {
            SemanticsProperties.ContentDescription !in it.config && SemanticsProperties.Text !in it.config
        }
        app.compose.onAllNodes(hasClickAction() and unlabelled).onFirst().performClick()
        // The product features title shows that product detail opened; the next line checks it is
        // the expected product by its name.
        waitFor(app.compose.activity.getString(R.string.product_features_title))
        app.compose.onAllNodes(hasText("انبه")).onFirst().assertExists()
    }
}
