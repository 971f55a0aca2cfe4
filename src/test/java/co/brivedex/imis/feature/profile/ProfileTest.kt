/*
 * Drives the profile screens of the real activity against the stub server, checking outcomes on
 * screen and in the stub's users table and uploads. Each test signs in and then shows the shell at
 * a route with showShell. Waits on server state call waitForIdle inside the waitUntil condition,
 * so the app's work runs between checks. The avatar test answers the gallery and cropper launches
 * through Robolectric's activity shadow: nextResultRequest takes each launched request in turn and
 * receiveResult answers it, so they must be answered in the order the app launches them.
 */
package co.brivedex.imis.feature.profile

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.performSemanticsAction
import com.canhub.cropper.CropImage
import java.io.File
import java.io.FileOutputStream
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.testing.AppTest
import co.brivedex.imis.testing.showShell
import co.brivedex.imis.testing.signIn
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.str
import stubserver.with

/** The signed-in user's profile, its edit screen and invite-friends screen against the stub server. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    private val app = AppTest()

    @get:Rule
    val rules = app.rules

    private fun text(id: Int) = app.compose.activity.getString(id)

    /**
     * Matches the whole text unless substring is true; the invite link is checked with substring,
     * because its node holds more than the code.
     */
    private fun waitFor(text: String, substring: Boolean = false) = app.compose.waitUntil(20_000) {
        app.compose.onAllNodes(hasText(text, substring = substring)).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun theProfileShowsTheUserAndItsServerMenuOpensTheRulesAndPreorders() {
        app.signIn()
        val nav = app.compose.showShell("profile")
        waitFor("سارا محمدی")
        app.compose.onNode(hasText("09120000001")).assertExists()
        // The menu comes from the config's profile items.
        app.compose.onNode(hasText("قوانین و مقررات")).performScrollTo().performClick()
        waitFor(text(R.string.rules_title))
        assertEquals("rules", nav.currentDestination?.route)
        // popBackStack runs on the main thread once the UI is idle, returning to the profile,
        // whose menu is then waited for again.
        app.compose.runOnIdle { nav.popBackStack() }
        waitFor("پیش‌سفارش‌ها")
        app.compose.onNode(hasText("پیش‌سفارش‌ها")).performScrollTo().performClick()
        // waitForIdle inside the condition lets the click's navigation settle before the route is
        // read.
        app.compose.waitUntil(20_000) { app.compose.waitForIdle(); nav.currentDestination?.route == "preorder-products" }
    }

    @Test
    fun aNameEditedAndSavedIsOnTheServerAndTheProfile() {
        app.signIn()
        app.compose.showShell("profile/edit")
        val firstName = hasSetTextAction() and hasText(text(R.string.edit_profile_first_name))
        // The replacement waits until the field holds the server's first name, so the text it
        // replaces is the loaded one.
        app.compose.waitUntil(20_000) { app.compose.onAllNodes(firstName and hasText("سارا")).fetchSemanticsNodes().isNotEmpty() }
        app.compose.onNode(firstName).performTextReplacement("زهرا")
        app.compose.onNode(hasText(text(R.string.edit_profile_save))).performScrollTo().performClick()
        app.compose.waitUntil(20_000) {
            app.compose.waitForIdle()
            // single fails if no user, or more than one, has this mobile number.
            app.stub.server.state.table("users").single { it.str("mobile") == "09120000001" }.str("first_name") == "زهرا"
        }
        // showShell keys the content anew on each call, so the profile is composed afresh and
        // reloads the user.
        app.compose.showShell("profile")
        waitFor("زهرا محمدی")
    }

    @Test
    fun theLastDaysOfALongerMonthCanBePickedAfterTheMonthChanges() {
        // A birthday in Mehr, a month of 30 days.
        app.stub.server.state.update("users", 1) { it.with("birth_date" to "1370/07/12") }
        app.signIn()
        app.compose.showShell("profile/edit")
        waitFor("1370/07/12")
        app.compose.onNode(hasText("1370/07/12")).performScrollTo().performClick()
        // The wheels are the year's, the month's and the day's, in that order.
        app.compose.waitUntil(20_000) { app.compose.onAllNodes(hasScrollToIndexAction()).fetchSemanticsNodes().size == 3 }
        // The sheet's heading shows the picked date, padded in the app's digits.
        app.compose.onAllNodes(hasScrollToIndexAction())[1].performScrollToIndex(0)
        waitFor("1370/%02d/%02d".format(1, 12))
        // Index 30 is day 31; the heading can only reach 1370/01/31 if the day wheel grew from
        // Mehr's 30 days to month 1's 31.
        app.compose.onAllNodes(hasScrollToIndexAction())[2].performScrollToIndex(30)
        waitFor("1370/%02d/%02d".format(1, 31))
    }

    @Test
    fun inviteFriendsShowsTheCodeItsLinkAndTheInvitedUsersAndCopiesTheCode() {
        app.signIn()
        app.compose.showShell("introduce")
        waitFor("SARA1001")
        waitFor("register?reagent_code=SARA1001", substring = true)
        waitFor("علی کریمی")
        app.compose.onNode(hasContentDescription(text(R.string.introduce_copy_code)) and hasClickAction()).performClick()
        val clipboard = app.compose.activity.getSystemService(ClipboardManager::class.java)
        assertEquals("SARA1001", clipboard!!.primaryClip!!.getItemAt(0).text.toString())
    }

    /** The activity's next request for a result, as the launcher sent it. */
    private fun nextResultRequest(): Intent {
        var request: ShadowActivity.IntentForResult? = null
        // The launch happens only after the click is processed, so the shadow's queue is polled;
        // each read takes the request off the queue, so the next call returns the next launch.
        app.compose.waitUntil(20_000) {
            app.compose.waitForIdle()
            request = shadowOf(app.compose.activity).nextStartedActivityForResult
            request != null
        }
        return request!!.intent
    }

    @Test
    fun anAvatarPickedFromAFileIsCroppedAndUploaded() {
        app.signIn()
        app.compose.showShell("profile")
        waitFor("سارا محمدی")
        // Without a picture the avatar is the first clickable that neither says nor describes anything.
        val silent = SemanticsMatcher("says nothing") {
            SemanticsProperties.Text !in it.config && SemanticsProperties.ContentDescription !in it.config
        }
        app.compose.onAllNodes(hasClickAction() and silent).onFirst().performClick()
        waitFor(text(R.string.profile_avatar_gallery))
        app.compose.onNode(hasText(text(R.string.profile_avatar_gallery)) and hasClickAction()).performSemanticsAction(SemanticsActions.OnClick)

        // The gallery hands back a picture file; the cropper hands back its crop of it.
        val picture = File(app.compose.activity.cacheDir, "picked.png")
        // An 800 by 600 PNG written to the cache directory, so the URI handed back points to a
        // real, decodable file.
        FileOutputStream(picture).use { Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val pick = nextResultRequest()
        // Answering the gallery's request is what leads the app to launch the cropper, whose
        // request is read next.
        shadowOf(app.compose.activity).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        val crop = nextResultRequest()
        // The crop result names the picked file itself as its image, so the upload reads that
        // picture.
        val cropped = CropImage.ActivityResult(Uri.fromFile(picture), Uri.fromFile(picture), null, floatArrayOf(), Rect(), 0, Rect(), 1)
        shadowOf(app.compose.activity).receiveResult(crop, Activity.RESULT_OK, Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, cropped))

        app.compose.waitUntil(20_000) {
            app.compose.waitForIdle()
            // The avatar column turns non-null once the upload's answer has been saved to the
            // user.
            app.stub.server.state.table("users").single { it.str("mobile") == "09120000001" }.str("avatar") != null
        }
        // The stub keys its uploads by stored path; one must start with this prefix.
        assertTrue(app.stub.server.state.uploads.keys.any { it.startsWith("media/avatars/1-") })
    }
}
