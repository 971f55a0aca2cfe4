/*
 * Exercises the shell's wallet screen, signed in against the stub server: the balance and history
 * load, a zero amount leaves the charge button disabled, and a full top-up runs to the end. In
 * that top-up the charge opens the bank page as an ACTION_VIEW intent, which Robolectric records
 * instead of launching. The test then calls that URL on the stub itself, reads the redirect's deep
 * link and hands it to navigateFromDeepLinkUri. Finally it goes back to see the new balance. Both
 * tests open the charge sheet through the helper below, which expects the wallet screen to be
 * showing.
 */
package co.brivedex.imis.feature.wallet

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.navigation.navigateFromDeepLinkUri
import co.brivedex.imis.testing.AppTest
import co.brivedex.imis.testing.showShell
import co.brivedex.imis.testing.signIn
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The signed-in user's wallet against the stub server. */
@RunWith(RobolectricTestRunner::class)
class WalletTest {
    private val app = AppTest()

    @get:Rule
    val rules = app.rules

    private fun text(id: Int) = app.compose.activity.getString(id)

    /**
     * With substring set, the balance digits can match inside a longer label; other texts must
     * match whole.
     */
    private fun waitFor(text: String, substring: Boolean = false) = app.compose.waitUntil(20_000) {
        app.compose.onAllNodes(hasText(text, substring = substring)).fetchSemanticsNodes().isNotEmpty()
    }

    /** Opens the charge sheet and picks the stub's Saman gateway. */
    private fun openChargeWithSaman() {
        app.compose.onNode(hasText(text(R.string.wallet_topup_action))).performClick()
        waitFor(text(R.string.wallet_topup_title))
        // The sheet is a window of its own: its controls are driven through their semantics actions.
        app.compose.waitUntil(20_000) {
            app.compose.onAllNodes(hasContentDescription("درگاه بانک سامان")).fetchSemanticsNodes().isNotEmpty()
        }
        // Adding hasClickAction narrows the match to the tappable node, since onNode fails when
        // more than one node matches.
        app.compose.onNode(hasContentDescription("درگاه بانک سامان") and hasClickAction())
            .performSemanticsAction(SemanticsActions.OnClick)
    }

    @Test
    fun theWalletShowsItsBalanceAndHistoryAndRefusesAZeroCharge() {
        app.signIn()
        app.compose.showShell("profile/wallet")
        waitFor("۱٬۵۰۰٬۰۰۰", substring = true)
        waitFor("شارژ از درگاه بانک ملت")

        openChargeWithSaman()
        // Counted before typing, so the check below shows that entering the amount sent no
        // payment.
        val payments = app.stub.server.state.table("payments").size
        app.compose.onNode(hasSetTextAction()).performTextInput("0")
        // A bank is chosen, but a zero amount keeps the charge button off and nothing reaches the server.
        app.compose.onNode(hasText(text(R.string.wallet_topup_submit)) and hasClickAction()).assertIsNotEnabled()
        assertEquals(payments, app.stub.server.state.table("payments").size)
    }

    @Test
    fun aChargePaidAtTheBankComesBackThroughTheDeepLinkAndRaisesTheBalance() {
        app.signIn()
        val nav = app.compose.showShell("profile/wallet")
        waitFor("۱٬۵۰۰٬۰۰۰", substring = true)
        openChargeWithSaman()
        // Uses replacement rather than input, so any text already in the field is cleared first.
        app.compose.onNode(hasSetTextAction()).performTextReplacement("100000")
        app.compose.onNode(hasText(text(R.string.wallet_topup_submit)) and hasClickAction())
            .performSemanticsAction(SemanticsActions.OnClick)

        // The bank's page opens outside the app.
        var opened: Intent? = null
        // Each pass lets Compose settle, then takes the next started activity from Robolectric's
        // queue; nextStartedActivity removes what it returns, so the loop stops on the first
        // intent.
        app.compose.waitUntil(20_000) {
            app.compose.waitForIdle()
            opened = shadowOf(app.compose.activity).nextStartedActivity
            opened != null
        }
        val bankUrl = opened!!.data.toString()
        // The URL doubles as the failure message; it must open through ACTION_VIEW on the stub's
        // base URL.
        assertTrue(bankUrl, opened!!.action == Intent.ACTION_VIEW && bankUrl.startsWith(app.stub.server.baseUrl))

        // The test pays at the stub's bank; it sends the user back through the wallet-result deep link.
        val client = OkHttpClient.Builder().followRedirects(false).build()
        // The client doesn't follow redirects, so the stub's redirect reply itself is read, and
        // its Location header gives the deep link back to the app.
        val back = client.newCall(Request.Builder().url("$bankUrl?status=success").build()).execute().use { it.header("Location")!! }
        assertTrue(back, back.contains("://wallet-result?success=1"))
        // runOnIdle runs the navigation on the main thread once Compose is idle.
        app.compose.runOnIdle { nav.navigateFromDeepLinkUri(Uri.parse(back)) }
        waitFor(text(R.string.wallet_topup_success))

        app.compose.runOnIdle { app.compose.activity.onBackPressedDispatcher.onBackPressed() }
        // Back on the wallet, the balance is 1,500,000 plus the 100,000 charged, which is
        // 1,600,000.
        waitFor("۱٬۶۰۰٬۰۰۰", substring = true)
    }
}
