/*
 * Drives the support screens in the shell against the stub server. It covers the hub's call button
 * and folding FAQs, back navigation to the profile, chat with an image and a retry after a
 * failure, the about and rules HTML pages, and the contact form's limits. waitFor and shown query
 * nodes by text. pick answers the activity the screen started for a result. file writes bytes to a
 * cache file. webPage walks the view tree for a WebView and reads the HTML last loaded into it.
 * Tests that read the cached config refresh it before showing the screen.
 */
package co.brivedex.imis.feature.support

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.testing.AppRule
import co.brivedex.imis.testing.AppTest
import co.brivedex.imis.testing.appConfig
import co.brivedex.imis.testing.offMain
import co.brivedex.imis.testing.showShell
import co.brivedex.imis.testing.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.str
import java.io.File

/** Support from the shell: the hub and its FAQs, chat, about and rules, contact us; against the stub server. */
@RunWith(RobolectricTestRunner::class)
class SupportTest {
    private val app = AppTest()

    @get:Rule
    val rules = app.rules

    private fun text(id: Int) = app.compose.activity.getString(id)

    /**
     * Written as AppRule extensions so calls read as app.compose.waitFor and app.compose.shown.
     */
    private fun AppRule.waitFor(text: String) =
        waitUntil(20_000) { onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    private fun AppRule.shown(text: String) = onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    /** Answers the picker the screen started with [uri], as the system picker would. */
    private fun pick(uri: Uri) {
        val activity = shadowOf(app.compose.activity)
        // Taking the next started request also removes it, so each pick answers one launch;
        // waitForIdle lets the screen handle the result before the test goes on.
        activity.receiveResult(activity.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(uri))
        app.compose.waitForIdle()
    }

    /**
     * Writes the bytes to a named cache file, so the picked URI carries that file's name and size.
     */
    private fun file(name: String, bytes: ByteArray): Uri =
        Uri.fromFile(File(app.compose.activity.cacheDir, name).apply { writeBytes(bytes) })

    /** The HTML the screen's web view was given. */
    private fun webPage(): String? {
        // A depth-first search from the given view that returns the first WebView found, or null.
        fun find(v: View): WebView? = v as? WebView
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // lastLoadDataWithBaseURL is Robolectric's record of the latest loadDataWithBaseURL call;
        // the result is null if there is no web view or nothing has been loaded.
        return find(app.compose.activity.window.decorView)?.let { shadowOf(it).lastLoadDataWithBaseURL?.data }
    }

    @Test
    fun theHubCallsSupportAndOpensTheFaqsWhoseAnswersFold() {
        val question = "سفارشم چه زمانی می‌رسد؟"
        val answer = "سفارش‌های تهران در بازهٔ زمانی انتخابی همان روز و شهرهای دیگر حداکثر در ۴۸ ساعت می‌رسند."
        // The hub reads the support number from the config the app keeps cached.
        val config = app.compose.appConfig()
        // The refresh completes before the screen is shown, so the hub finds the number already in
        // the cache.
        app.compose.offMain { config.refreshConfig() }
        app.compose.showShell("profile/support")
        // The button's label carries the number after the string's own words.
        val call = hasText(text(R.string.support_call).substringBefore('%').trim(), substring = true)
        app.compose.waitUntil(20_000) { app.compose.onAllNodes(call).fetchSemanticsNodes().isNotEmpty() }
        app.compose.onNode(call).performClick()
        // peek waits without consuming the intent; nextStartedActivity then takes it.
        app.compose.waitUntil(20_000) { shadowOf(app.compose.activity).peekNextStartedActivity() != null }
        val dial = shadowOf(app.compose.activity).nextStartedActivity
        // Comparing action and data as one pair reports both in a single failure.
        assertEquals(Intent.ACTION_DIAL to "tel:02191001234", dial.action to dial.data.toString())
        app.compose.onNode(hasText(text(R.string.support_faqs))).performClick()
        app.compose.waitFor(question)
        // Answers start folded: the question is listed without its answer.
        assertTrue(!app.compose.shown(answer))
        app.compose.onNode(hasText(question)).performClick()
        app.compose.waitFor(answer)
        // A second tap folds the answer again, so the wait is for it to disappear.
        app.compose.onNode(hasText(question)).performClick()
        app.compose.waitUntil(20_000) { !app.compose.shown(answer) }
    }

    @Test
    fun theHubOpenedFromTheProfileOffersBackToIt() {
        val nav = app.compose.showShell("profile")
        // Navigating from the profile puts the profile under the hub on the back stack.
        app.compose.runOnUiThread { nav.navigate("profile/support") }
        val back = hasContentDescription(text(R.string.common_back))
        app.compose.waitUntil(20_000) { app.compose.onAllNodes(back).fetchSemanticsNodes().isNotEmpty() }
        app.compose.onNode(back).performClick()
        app.compose.waitUntil(20_000) { nav.currentDestination?.route == "profile" }
    }

    @Test
    fun aChatMessageSentWithAnImageIsListedInTheConversation() {
        app.signIn()
        // Robolectric's MimeTypeMap starts without this mapping, so it is added to let the image
        // type be resolved from the .png extension.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("png", "image/png")
        // A real 8 by 8 PNG, encoded in memory.
        val png = java.io.ByteArrayOutputStream().also {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        app.compose.showShell("support/chat")
        app.compose.waitFor("سلام، وقت بخیر. چطور می‌توانیم کمکتان کنیم؟")
        // The attach button: the unlabelled button lowest on the screen (the back arrow is the other).
        val unlabelled = hasClickAction() and SemanticsMatcher("unlabelled") {
            SemanticsProperties.ContentDescription !in it.config && SemanticsProperties.Text !in it.config
        }
        // Of the unlabelled clickable nodes, the one with the lowest top edge on screen; its
        // semantics id then pins the click to that node.
        val attach = app.compose.onAllNodes(unlabelled).fetchSemanticsNodes().maxBy { it.boundsInRoot.top }.id
        app.compose.onNode(SemanticsMatcher("attach") { it.id == attach }).performClick()
        app.compose.onNode(hasText(text(R.string.chat_attachment_gallery))).performClick()
        pick(file("photo.png", png))
        // The picked file's name appearing shows the attachment is staged before the text is
        // typed.
        app.compose.waitFor("photo.png")
        app.compose.onNode(hasSetTextAction()).performTextInput("عکس فاکتور")
        app.compose.onNode(hasContentDescription(text(R.string.chat_send))).performClick()
        app.compose.waitUntil(20_000) {
            // The server row must carry both the typed text and the image file type.
            app.stub.server.state.table("chat_messages").any { it.str("message") == "عکس فاکتور" && it.str("message_file_type") == "image" }
        }
        app.compose.waitFor("عکس فاکتور")
    }

    @Test
    fun aChatMessageThatFailedIsSentAgainOnRetry() {
        app.signIn()
        app.compose.showShell("support/chat")
        app.compose.waitFor("سلام، وقت بخیر. چطور می‌توانیم کمکتان کنیم؟")
        // The server is away while the message goes: it is kept, marked failed, with its retry.
        val port = java.net.URI(app.stub.server.baseUrl).port
        app.stub.server.stop()
        app.compose.onNode(hasSetTextAction()).performTextInput("دوباره می‌فرستم")
        app.compose.onNode(hasContentDescription(text(R.string.chat_send))).performClick()
        app.compose.waitFor(text(R.string.chat_retry_send))
        // Restarted before the retry so the resend can succeed.
        app.stub.server.start(port)
        app.compose.onNode(hasText(text(R.string.chat_retry_send)) and hasClickAction()).performClick()
        app.compose.waitUntil(20_000) { app.stub.server.state.table("chat_messages").any { it.str("message") == "دوباره می‌فرستم" } }
    }

    @Test
    fun aboutAndRulesShowTheirHtml() {
        val nav = app.compose.showShell("about")
        // The == true check turns a missing web view or page into false, so the wait keeps
        // polling.
        app.compose.waitUntil(20_000) { webPage()?.contains("دربارهٔ ایمیس مارکت") == true }
        // The rules route must load its own HTML into the web view.
        app.compose.runOnUiThread { nav.navigate("rules") }
        app.compose.waitUntil(20_000) { webPage()?.contains("قوانین و مقررات") == true }
    }

    @Test
    fun theContactFormIsSentWithAHundredLettersAndAFileUnderOneMegabyte() {
        // The subjects come from the config the app keeps cached.
        val config = app.compose.appConfig()
        app.compose.offMain { config.refreshConfig() }
        app.compose.showShell("contact")
        // A loaded web page shows the contact screen is ready; the form is on another tab.
        app.compose.waitUntil(20_000) { webPage() != null }
        app.compose.onNode(hasText(text(R.string.contact_tab_form))).performClick()
        // The topic picker opens from its default text, and a subject from the config is chosen.
        app.compose.onNode(hasText(text(R.string.contact_form_topic_default)) and hasClickAction()).performClick()
        app.compose.onNode(hasText("پیشنهاد")).performClick()
        // Each field is the text field labelled with the given string, scrolled into view before
        // typing.
        fun type(label: Int, value: String) =
            app.compose.onNode(hasSetTextAction() and hasText(text(label))).performScrollTo().performTextInput(value)
        type(R.string.contact_form_first_name, "مریم")
        type(R.string.contact_form_last_name, "احمدی")
        type(R.string.contact_form_phone, "09121234567")
        // 120 letters are typed; the check at the end expects only 100 of them to reach the
        // server.
        type(R.string.contact_form_text, "ب".repeat(120))
        val pickFile = hasText(text(R.string.contact_form_pick_file)) and hasClickAction()
        val send = hasText(text(R.string.contact_form_send)) and hasClickAction()
        // A file over 1 MB is refused by the form itself: nothing reaches the server.
        app.compose.onNode(pickFile).performScrollTo().performClick()
        // 1_048_577 bytes is one byte over 1 MB (1_048_576).
        pick(file("big.png", ByteArray(1_048_577)))
        app.compose.onNode(send).performScrollTo().performClick()
        app.compose.waitFor(text(R.string.contact_form_file_too_large))
        assertTrue(app.stub.server.state.table("contact_messages").isEmpty())
        // Tapping the staged file's name opens the picker again to replace it.
        app.compose.onNode(hasText("big.png") and hasClickAction()).performScrollTo().performClick()
        pick(file("small.png", ByteArray(2_000)))
        app.compose.onNode(send).performScrollTo().performClick()
        app.compose.waitUntil(20_000) { app.stub.server.state.table("contact_messages").isNotEmpty() }
        // single also shows that the refused attempt left no row behind.
        val sent = app.stub.server.state.table("contact_messages").single()
        assertEquals("ب".repeat(100), sent.str("message"))
        // The stored file path must end with the smaller file's name.
        assertTrue(sent.str("file")!!.endsWith("small.png"))
    }
}
