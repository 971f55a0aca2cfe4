/*
 * Drives MainShell through its NavHostController, signed in or out against the stub server, and
 * checks where each action lands by waiting for the current back stack route. It covers the
 * config's bottom tabs, payment and wallet deep links from the manifest to their result screens,
 * and route arguments carrying URI-special characters. It also covers notification intents
 * consumed on first use, the login gate for signed-out users, and a server 401 that clears the
 * session. Navigation calls run on the UI thread through runOnUiThread.
 */
package co.brivedex.imis.navigation

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.performClick
import androidx.navigation.NavHostController
import co.brivedex.imis.MainActivity
import co.brivedex.imis.core.navigation.route.AppRoutes
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.testing.AppTest
import co.brivedex.imis.testing.offMain
import co.brivedex.imis.testing.session
import co.brivedex.imis.testing.showShell
import co.brivedex.imis.testing.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The shell: bottom tabs, the login gate and prompt, deep links and notification taps. */
@RunWith(RobolectricTestRunner::class)
class ShellTest {
    private val app = AppTest()

    @get:Rule
    val rules = app.rules

    /**
     * Turns a timeout into an AssertionError naming both the expected and the current route;
     * destination.route is the route pattern, so placeholders such as {productId} are part of what
     * is compared.
     */
    private fun NavHostController.awaitRoute(route: String) = try {
        app.compose.waitUntil(20_000) { currentBackStackEntry?.destination?.route == route }
    } catch (e: Throwable) {
        throw AssertionError("expected $route, at ${currentBackStackEntry?.destination?.route}", e)
    }

    private fun awaitText(text: String) = app.compose.waitUntil(20_000) {
        app.compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()
    }

    /**
     * isSelectable limits the match to the bottom tab rather than other text with the same label.
     */
    private fun tapTab(label: String) = app.compose.onNode(hasText(label) and isSelectable()).performClick()

    @Test
    fun theConfigsTabsOpenTheirScreensAndTheCartTabAsksASignedOutUserToLogIn() {
        val nav = app.compose.showShell("home")
        // Waits for the tab bar to appear before tapping.
        awaitText("پروفایل")
        tapTab("دسته‌بندی‌ها")
        nav.awaitRoute("categories")
        tapTab("فروشگاه‌ها")
        nav.awaitRoute("special-markets")
        tapTab("نقشه")
        nav.awaitRoute("markets/location")
        tapTab("پروفایل")
        nav.awaitRoute("profile")
        tapTab("سبد خرید")
        // Signed out, the cart tab lands on the login route instead of the cart.
        nav.awaitRoute("auth/login")
    }

    @Test
    fun paymentAndWalletResultLinksReachMainActivityAndOpenTheirScreens() {
        val payment = Uri.parse("co.examplesoft.examplebrand://payment-result?success=1&order_ids=3, x,7")
        val wallet = Uri.parse("co.examplesoft.examplebrand://wallet-result?success=0&message=rejected")
        for (uri in listOf(payment, wallet)) {
            // Checks the manifest: each link resolves to exactly one activity, and that activity
            // is MainActivity.
            val handlers = app.compose.activity.packageManager.queryIntentActivities(Intent(Intent.ACTION_VIEW, uri), 0)
            assertEquals(MainActivity::class.java.name, handlers.single().activityInfo.name)
        }
        val nav = app.compose.showShell("home")
        app.compose.runOnUiThread { nav.navigateFromDeepLinkUri(payment) }
        nav.awaitRoute("payment/result?orderIds={orderIds}&status={status}")
        val paymentArgs = nav.currentBackStackEntry!!.arguments!!
        // From order_ids "3, x,7", only the numeric ids survive, with the space dropped, giving
        // "3,7"; success=1 becomes the status "success".
        assertEquals("3,7", paymentArgs.getString("orderIds"))
        assertEquals("success", paymentArgs.getString("status"))

        app.compose.runOnUiThread { nav.navigateFromDeepLinkUri(wallet) }
        nav.awaitRoute("wallet/result?success={success}&message={message}")
        assertEquals("rejected", nav.currentBackStackEntry!!.arguments!!.getString("message"))
    }

    @Test
    fun aQueryAndANoteKeepTheirPercentHashAndQuestionMark() {
        // Percent, hash and question mark all have meaning in a URI, so the argument must come
        // back unchanged after the route is built and parsed.
        val text = "۵۰% تخفیف #۲ چرا?"
        app.signIn()
        val nav = app.compose.showShell("home")
        app.compose.runOnUiThread { nav.navigate(AppRoutes.productList(query = text)) }
        nav.awaitRoute(AppRoutes.PRODUCT_LIST)
        assertEquals(text, nav.currentBackStackEntry!!.arguments!!.getString("query"))
        // The note is the last argument of the payment route.
        app.compose.runOnUiThread { nav.navigate(AppRoutes.payment(1, 1, null, text)) }
        nav.awaitRoute(AppRoutes.PAYMENT)
        assertEquals(text, nav.currentBackStackEntry!!.arguments!!.getString("note"))
    }

    @Test
    fun aNotificationIntentOpensItsTargetOnceAndASurveyWithoutIdOpensTheList() {
        val nav = app.compose.showShell("home")
        val intent = Intent().putExtra("route", "Product").putExtra("id", "5")
        // The route extra names the destination, and id becomes the Int productId argument, 5
        // here.
        app.compose.runOnUiThread { assert(nav.navigateFromNotificationIntent(intent)) }
        nav.awaitRoute("product/{productId}")
        assertEquals(5, nav.currentBackStackEntry!!.arguments!!.getInt("productId"))
        // The extras are spent: the same intent delivered again opens nothing.
        app.compose.runOnUiThread { assertFalse(nav.navigateFromNotificationIntent(intent)) }

        // A survey with a null id opens the survey list route.
        app.compose.runOnUiThread { nav.navigateFromNotificationRoute("survey", null) }
        nav.awaitRoute("survey")
    }

    @Test
    fun aSignedOutUserIsSentToLoginByTheGateAndASignedInOneGetsThrough() {
        val nav = app.compose.showShell("home")
        awaitText("پروفایل")
        // Signed out, the gated orders route shows the login prompt and leaves the shell at home.
        app.compose.runOnUiThread { nav.navigate("orders") }
        val prompt = app.compose.activity.getString(R.string.session_login_required_title)
        awaitText(prompt)
        nav.awaitRoute("home")
        app.compose.onNode(hasText(app.compose.activity.getString(R.string.profile_login))).performClick()
        nav.awaitRoute("auth/login")

        // After signing in, a fresh shell started at orders stays there and shows no prompt.
        app.signIn()
        val signedIn = app.compose.showShell("orders")
        app.compose.waitForIdle()
        signedIn.awaitRoute("orders")
        assertEquals(0, app.compose.onAllNodes(hasText(prompt)).fetchSemanticsNodes().size)
    }

    @Test
    fun a401FromTheServerClearsTheSessionAndShowsTheLoginPrompt() {
        app.signIn()
        // The server forgets the session, as when its tokens expire.
        app.stub.server.state.tokens.clear()
        app.stub.server.state.refreshTokens.clear()
        // The profile request gets a 401 because the stub holds no tokens; the app then shows the
        // prompt and drops its stored token.
        app.compose.showShell("profile")
        awaitText(app.compose.activity.getString(R.string.session_login_required_title))
        val session = app.compose.session()
        // currentAccessToken is read off the main thread while the looper turns, since the session
        // store may be waiting on a main-thread update.
        assertNull(app.compose.offMain { session.currentAccessToken() })
    }
}
