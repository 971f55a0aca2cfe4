/*
 * Redeems a club code typed by hand on the barcode-scanner route and reads the outcome as
 * on-screen text. redeem runs the shared path: sign in, open the scanner, switch to manual entry,
 * type the code, submit. Each test then waits for a different message; the refusal test first
 * seeds the stub's state before calling redeem.
 */
package co.brivedex.imis.feature.home

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.testing.AppTest
import co.brivedex.imis.testing.showShell
import co.brivedex.imis.testing.signIn
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Club code redemption from the shell; without the camera the code is typed by hand. */
@RunWith(RobolectricTestRunner::class)
class ClubScannerTest {
    private val app = AppTest()

    @get:Rule
    val rules = app.rules

    private fun text(id: Int) = app.compose.activity.getString(id)

    /**
     * Polls for up to twenty seconds. With substring set, the wanted text may sit inside longer
     * copy, such as a message that embeds an amount or the server's words.
     */
    private fun waitFor(text: String, substring: Boolean = false) = app.compose.waitUntil(20_000) {
        app.compose.onAllNodes(hasText(text, substring = substring)).fetchSemanticsNodes().isNotEmpty()
    }

    private fun redeem(code: String) {
        app.signIn()
        app.compose.showShell("club/barcode-scanner")
        waitFor(text(R.string.club_scanner_enter_code))
        // onFirst because the label can sit on more than one node; tapping the first one opens
        // manual entry.
        app.compose.onAllNodes(hasText(text(R.string.club_scanner_enter_code))).onFirst().performClick()
        app.compose.onNode(hasSetTextAction()).performTextInput(code)
        app.compose.onAllNodes(hasText(text(R.string.club_scanner_submit))).onFirst().performClick()
    }

    @Test
    fun aCodeTypedByHandIsRedeemed() {
        // The code is typed with a hyphen, while the stub's code and the use seeded in the next
        // test have none, so the hyphen does not count toward the match.
        redeem("K7M2-Q9X4PA")
        // The stub's code K7M2Q9X4PA is worth 5000 points.
        waitFor("Club scanner awarded credit ۵۰۰۰", substring = true)
    }

    @Test
    fun aCodeUsedBeforeIsRefusedWithTheServersMessage() {
        // A row already in club_code_uses for this code makes the server refuse it; the test
        // expects the server's own refusal text on screen.
        app.stub.server.state.insert("club_code_uses", JsonObject(mapOf("code" to JsonPrimitive("K7M2Q9X4PA"))))
        redeem("K7M2-Q9X4PA")
        waitFor("این کد قبلاً ثبت شده است", substring = true)
    }
}
