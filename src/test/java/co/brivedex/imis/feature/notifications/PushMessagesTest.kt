/*
 * Feeds push messages straight to the messaging service under Robolectric. It checks that one data
 * message posts exactly one notification with the pushed body. The notification's tap intent
 * targets MainActivity and routes the shell to product detail. A new token must then land in the
 * stub's push_tokens table for the signed-in user. The test signs in first because the token is
 * stored against user 1.
 */
package co.brivedex.imis.feature.notifications

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import co.brivedex.imis.MainActivity
import co.brivedex.imis.core.notifications.ImisFirebaseMessagingService
import co.brivedex.imis.navigation.navigateFromNotificationIntent
import co.brivedex.imis.testing.AppTest
import co.brivedex.imis.testing.showShell
import co.brivedex.imis.testing.signIn
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.long
import stubserver.str

/** Push messages as the messaging service gets them: one is shown and its tap opens its target; a new token reaches the server. */
@RunWith(RobolectricTestRunner::class)
class PushMessagesTest {
    private val app = AppTest()

    @get:Rule
    val rules = app.rules

    @Test
    fun aPushIsShownItsTapOpensItsTargetAndANewTokenIsSent() {
        app.signIn()
        // Granting the runtime notification permission keeps posting from being blocked on
        // platform levels that require it.
        shadowOf(app.compose.activity.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // setupService creates the service and runs its lifecycle under Robolectric, so its
        // methods can be called directly.
        val service = Robolectric.setupService(ImisFirebaseMessagingService::class.java)
        val data = mapOf("type" to "promotion", "title" to "تخفیف آبمیوه", "body" to "۱۵٪ تخفیف", "route" to "product", "route_id" to "5")
        service.onMessageReceived(RemoteMessage(data, null))
        val manager = app.compose.activity.getSystemService(NotificationManager::class.java)
        // single() fails if the message posted no notification or more than one.
        val posted = shadowOf(manager).allNotifications.single()
        assertEquals("۱۵٪ تخفیف", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // The tap opens MainActivity with the push's data, which the shell routes.
        val tap = shadowOf(posted.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tap.component!!.className)
        val nav = app.compose.showShell("home")
        // navigateFromNotificationIntent returns true when it recognised and routed the intent's
        // data.
        app.compose.runOnUiThread { assertTrue(nav.navigateFromNotificationIntent(tap)) }
        app.compose.waitUntil(20_000) { nav.currentBackStackEntry?.destination?.route == "product/{productId}" }
        service.onNewToken("push-token-7")
        app.compose.waitUntil(20_000) {
            // The token must be stored for user 1, the user signIn logs in.
            app.stub.server.state.table("push_tokens").any { it.str("push_id") == "push-token-7" && it.long("user_id") == 1L }
        }
    }
}
