/*
 * Follows the signed-in user's notifications through the shell. It opens one in the detail sheet,
 * follows its link to a product, pops back, then marks all read. After each step it checks both
 * the stub's notifications table and the unread count in the app's cached config. The config must
 * be refreshed after signing in before that count is meaningful.
 */
package co.brivedex.imis.feature.notifications

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.testing.AppRule
import co.brivedex.imis.testing.AppTest
import co.brivedex.imis.testing.appConfig
import co.brivedex.imis.testing.await
import co.brivedex.imis.testing.offMain
import co.brivedex.imis.testing.showShell
import co.brivedex.imis.testing.signIn
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.long

/**
 * The signed-in user's notifications from the shell: one opened in the detail sheet is marked read and
 * its link opens its target, then all are marked read; the unread count kept in the cached config follows.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationsTest {
    private val app = AppTest()

    @get:Rule
    val rules = app.rules

    private fun text(id: Int) = app.compose.activity.getString(id)

    private fun AppRule.waitFor(text: String) =
        waitUntil(20_000) { onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Counts rows whose is_read is anything other than 1, so 0 or a missing value both count as
     * unread.
     */
    private fun unreadOnServer() = app.stub.server.state.table("notifications").count { it.long("is_read") != 1L }

    /**
     * Reads the cached config off the main thread; the !! throws if nothing has been cached yet.
     */
    private fun unreadCached() = app.compose.appConfig().let { config -> app.compose.offMain { config.getCachedConfig()!!.unreadNotificationsCount } }

    @Test
    fun openingOneMarksItReadAndMarkAllReadsTheRest() {
        app.signIn()
        // The signed-in config carries the user's unread count (2 in the seed).
        val config = app.compose.appConfig()
        app.compose.offMain { config.refreshConfig() }
        assertEquals(2, unreadCached())
        // showShell returns the NavHostController, kept here to inspect the back stack later.
        val nav = app.compose.showShell("notifications")
        app.compose.waitFor("تخفیف آبمیوه")
        app.compose.onNode(hasText("تخفیف آبمیوه")).performClick()
        // The detail sheet shows its brief; the server marks it read and the cached count drops.
        app.compose.waitFor("آبمیوهٔ سن‌ایچ با ۱۵٪ تخفیف")
        // The server marks the notification read first, then the cached count is awaited
        // separately, since it updates on its own.
        app.compose.await { unreadOnServer() == 1 }
        app.compose.waitUntil(20_000) { unreadCached() == 1 }
        // Its link opens the target it names.
        app.compose.onNode(hasText(text(R.string.notifications_open_link))).performClick()
        // The route pattern shows product detail opened; the next line checks its productId
        // argument is 5.
        app.compose.waitUntil(20_000) { nav.currentBackStackEntry?.destination?.route == "product/{productId}" }
        assertEquals(5, nav.currentBackStackEntry?.arguments?.getInt("productId"))
        // Popping on the UI thread returns to the list, where the mark-all button lives.
        app.compose.runOnUiThread { nav.popBackStack() }
        app.compose.onNode(hasText(text(R.string.notifications_mark_all_read))).performClick()
        app.compose.waitFor(text(R.string.notifications_mark_all_confirm_yes))
        app.compose.onNode(hasText(text(R.string.notifications_mark_all_confirm_yes))).performClick()
        // The count is cleared on the main thread before the request: the looper turns while waiting.
        app.compose.await { unreadOnServer() == 0 }
        assertEquals(0, unreadCached())
    }
}
