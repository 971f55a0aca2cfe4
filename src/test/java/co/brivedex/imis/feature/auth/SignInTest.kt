package co.brivedex.imis.feature.auth

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.testing.AppRule
import co.brivedex.imis.testing.AppTest
import co.brivedex.imis.testing.session
import co.brivedex.imis.testing.showShell
import co.brivedex.imis.testing.signIn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Sign-in by number and one-time code from the profile, and sign-out, against the stub server. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    private val app = AppTest()

    @get:Rule
    val rules = app.rules

    private fun text(id: Int, vararg args: Any) = app.compose.activity.getString(id, *args)

    private fun AppRule.waitFor(text: String) =
        waitUntil(20_000) { onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    /** From the profile's login link to the number step of the sign-in screen. */
    private fun openLoginFromProfile() {
        app.compose.showShell("profile")
        app.compose.waitFor(text(R.string.profile_login))
        app.compose.onNode(hasText(text(R.string.profile_login))).performClick()
        app.compose.waitFor(text(R.string.auth_phone_label))
    }

    private fun field(label: Int) = app.compose.onNode(hasSetTextAction() and hasText(text(label)))

    @Test
    fun signInWithTheSmsCodeReturnsToTheProfileAndKeepsTheSession() {
        openLoginFromProfile()
        field(R.string.auth_phone_label).performTextInput("09120000001")
        app.compose.onNode(hasText(text(R.string.auth_send_code))).performClick()
        app.compose.waitFor(text(R.string.auth_code_label))
        // The code the stub "sent by SMS".
        field(R.string.auth_code_label).performTextInput(app.stub.server.state.lastOtp("09120000001")!!)
        app.compose.onNode(hasText(text(R.string.auth_verify))).performClick()

        // Back on the profile, which now shows the signed-in user.
        app.compose.waitFor("سارا محمدی")
        val access = runBlocking { app.compose.session().currentAccessToken() }
        val refresh = runBlocking { app.compose.session().currentRefreshToken() }
        assertEquals(1L, app.stub.server.state.tokens[access])
        assertTrue(refresh in app.stub.server.state.refreshTokens)
    }

    @Test
    fun aMalformedNumberIsRefusedBeforeAnyCodeIsSent() {
        openLoginFromProfile()
        field(R.string.auth_phone_label).performTextInput("0912345")
        app.compose.onNode(hasText(text(R.string.auth_send_code))).performClick()
        app.compose.waitFor(text(R.string.validation_iran_mobile_invalid))
        assertTrue(app.stub.server.state.otps.isEmpty())
    }

    @Test
    fun aWrongCodeShowsTheServersErrorAndStaysOnTheCodeStep() {
        openLoginFromProfile()
        field(R.string.auth_phone_label).performTextInput("09120000001")
        app.compose.onNode(hasText(text(R.string.auth_send_code))).performClick()
        app.compose.waitFor(text(R.string.auth_code_label))
        val wrong = if (app.stub.server.state.lastOtp("09120000001") == "11111") "22222" else "11111"
        field(R.string.auth_code_label).performTextInput(wrong)
        app.compose.onNode(hasText(text(R.string.auth_verify))).performClick()
        app.compose.waitFor("کد تأیید نادرست است")
        app.compose.onNode(hasText(text(R.string.auth_code_label))).assertExists()
        assertNull(runBlocking { app.compose.session().currentAccessToken() })
    }

    @Test
    fun signOutFromTheProfileClearsTheSession() {
        app.signIn()
        val token = runBlocking { app.compose.session().currentAccessToken() }
        app.compose.showShell("profile")
        app.compose.waitFor(text(R.string.profile_logout))
        app.compose.onNode(hasText(text(R.string.profile_logout))).performClick()

        // Signing out leads to the sign-in screen; the session is empty and the server forgot the token.
        app.compose.waitFor(text(R.string.auth_phone_label))
        assertNull(runBlocking { app.compose.session().currentAccessToken() })
        assertNull(runBlocking { app.compose.session().currentRefreshToken() })
        assertTrue(token !in app.stub.server.state.tokens)
    }
}
