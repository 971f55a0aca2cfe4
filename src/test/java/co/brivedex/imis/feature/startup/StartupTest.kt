/*
 * Starts the app from its activity, with no shell or sign-in, and checks that the stub's expired
 * config leads to the expired screen. It waits up to 30 seconds for the title, longer than the 20
 * used for the shell tests, and then requires the message to be present as well.
 */
package co.brivedex.imis.feature.startup

import androidx.compose.ui.test.hasText
import co.brivedex.imis.testing.AppTest
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The program's start, from MainActivity against the stub server: its config has expired. */
@RunWith(RobolectricTestRunner::class)
class StartupTest {
    private val app = AppTest()

    @get:Rule
    val rules = app.rules

    @Test
    fun startShowsTheExpiredScreenWithItsMessage() {
        val activity = app.compose.activity
        val title = activity.getString(R.string.app_expired_title)
        val message = activity.getString(R.string.app_expired_message)
        app.compose.waitUntil(30_000) { app.compose.onAllNodes(hasText(title)).fetchSemanticsNodes().isNotEmpty() }
        app.compose.onNode(hasText(message)).assertExists()
    }
}
