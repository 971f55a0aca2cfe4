/*
 * Drives sign-in and sign-out through the running app under Robolectric, with AppTest supplying
 * the compose rule and a stub server whose state the tests read directly. The first test moves
 * from the profile to the phone screen and is refused a short number and a wrong code. It then
 * sends the right code as an SMS Retriever broadcast and checks that navigation returned to
 * profile with a token the stub holds. The second test signs in through the helper, signs out from
 * the profile, and checks that the token is gone locally and on the server.
 */
package co.brivedex.imis.feature.auth

import android.content.Intent
import android.os.Bundle
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.testing.AppTest
import co.brivedex.imis.testing.offMain
import co.brivedex.imis.testing.session
import co.brivedex.imis.testing.showShell
import co.brivedex.imis.testing.signIn
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Sign-in by number and one-time code at "auth/login" against the stub server, and sign-out from the profile. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    private val app = AppTest()

    @get:Rule
    val rules = app.rules

    /**
     * Resolves a design-system string through the running activity, so expected texts match the
     * strings the screens show.
     */
    private fun text(id: Int) = app.compose.activity.getString(id)

    /**
     * Polls the semantics tree for up to 20 seconds until some node has exactly this text, and
     * fails with a timeout if the text never appears.
     */
    private fun waitFor(text: String) =
        app.compose.waitUntil(20_000) { app.compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    /** The stored access token, read off the main thread (DataStore waits on it otherwise). */
    private fun storedAccessToken(): String? {
        // The session is fetched on the calling thread, and only the token read itself moves off
        // main.
        val session = app.compose.session()
        return app.compose.offMain { session.currentAccessToken() }
    }

    @Test
    fun aMalformedNumberAndAWrongCodeAreRefusedThenTheSmsCodeSignsInAndReturns() {
        val nav = app.compose.showShell("profile")
        app.compose.onNode(hasText(text(R.string.profile_login))).performClick()
        waitFor(text(R.string.auth_phone_title))

        // Seven digits, too short for a mobile number, so the validation message appears without
        // any code being sent.
        app.compose.onNode(hasSetTextAction()).performTextReplacement("0912123")
        app.compose.onNode(hasText(text(R.string.auth_send_code))).performClick()
        waitFor(text(R.string.validation_iran_mobile_invalid))

        app.compose.onNode(hasSetTextAction()).performTextReplacement("09120000001")
        app.compose.onNode(hasText(text(R.string.auth_send_code))).performClick()
        waitFor(text(R.string.auth_code_label))
        // The stub records the code it issued for each number, and the non-null assertion fails
        // the test if none was requested.
        val code = app.stub.server.state.lastOtp("09120000001")!!

        // The stub's codes have five digits from 10000: this one is wrong.
        app.compose.onNode(hasSetTextAction()).performTextReplacement("00000")
        app.compose.onNode(hasText(text(R.string.auth_verify))).performClick()
        waitFor("کد تأیید نادرست است")
        assertEquals("auth/login", nav.currentDestination?.route)

        // The code arrives by SMS: the retriever's receiver fills it in and checks it.
        val sms = Bundle().apply {
            putParcelable(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
            // Only the inserted $code is known here, and the receiver must pull it out of this
            // message text for sign-in to go on.
            putString(SmsRetriever.EXTRA_SMS_MESSAGE, "<#> کد ورود شما: $code\nFA+9qCX9VSu")
        }
        app.compose.activity.sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION).putExtras(sms))
        // Back at the screen that asked for login, with the stub's token in the session.
        app.compose.waitUntil(20_000) { app.compose.onAllNodes(hasText(text(R.string.auth_title))).fetchSemanticsNodes().isEmpty() }
        assertEquals("profile", nav.currentDestination?.route)
        val token = storedAccessToken()
        // The token must be stored and also be one that the stub has issued and still holds.
        assertTrue(token != null && token in app.stub.server.state.tokens)
    }

    @Test
    fun signingOutFromTheProfileClearsTheSessionAndEndsItOnTheServer() {
        app.signIn()
        val token = storedAccessToken()!!
        val nav = app.compose.showShell("profile")
        waitFor("سارا محمدی")
        app.compose.onNode(hasText(text(R.string.profile_logout))).performClick()
        waitFor(text(R.string.auth_phone_title))
        assertEquals("auth/login", nav.currentDestination?.route)
        assertNull(storedAccessToken())
        // The local session is empty and the stub no longer holds the old token, so sign-out
        // reached the server.
        assertTrue(token !in app.stub.server.state.tokens)
    }
}
