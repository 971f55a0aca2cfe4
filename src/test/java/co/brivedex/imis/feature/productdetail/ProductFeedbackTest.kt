/*
 * Exercises a product's comment and question screens through the shell against the stub server,
 * signing in first. A sent comment is checked by showing the comments route again and finding its
 * text. A sent question is checked in the server's product_faqs table instead, because the list
 * does not show it yet. The submit text labels both the list's open button and the form's send
 * button, so onFirst and onLast choose between them by their order in the tree. The form's fields
 * are likewise picked by position among the nodes that accept text.
 */
package co.brivedex.imis.feature.productdetail

import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.testing.AppTest
import co.brivedex.imis.testing.showShell
import co.brivedex.imis.testing.signIn
import stubserver.str
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A product's comments and questions from the shell: each list, and one sent. */
@RunWith(RobolectricTestRunner::class)
class ProductFeedbackTest {
    private val app = AppTest()

    @get:Rule
    val rules = app.rules

    private fun text(id: Int) = app.compose.activity.getString(id)

    private fun waitFor(text: String) =
        app.compose.waitUntil(20_000) { app.compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun aSentCommentJoinsTheList() {
        app.signIn()
        app.compose.showShell("product/1/comments")
        // Waiting for a seeded comment ensures the list has loaded before its button is pressed.
        waitFor("تازه و خوش‌طعم")
        app.compose.onAllNodes(hasText(text(R.string.product_comment_submit))).onFirst().performClick()
        // The text field's label appearing means the send form is open.
        waitFor(text(R.string.product_comment_text_label))
        // The title field comes first, then the comment's text.
        app.compose.onAllNodes(hasSetTextAction()).onLast().performTextInput("بسته‌بندی سالم رسید.")
        app.compose.onAllNodes(hasText(text(R.string.product_comment_submit))).onLast().performClick()
        // The confirmation text is the sign the send succeeded.
        waitFor(text(R.string.product_comment_submitted))
        // With the route shown afresh, the wait below ends only when the new comment is in the
        // list.
        app.compose.showShell("product/1/comments")
        waitFor("بسته‌بندی سالم رسید.")
    }

    @Test
    fun aCommentWithoutTextCannotBeSent() {
        app.signIn()
        app.compose.showShell("product/1/send-comment")
        waitFor(text(R.string.product_comment_text_label))
        // The button is disabled on an empty form and stays disabled after text of only spaces, so
        // blank text counts as none.
        app.compose.onAllNodes(hasText(text(R.string.product_comment_submit))).onLast().assertIsNotEnabled()
        app.compose.onAllNodes(hasSetTextAction()).onLast().performTextInput("   ")
        app.compose.onAllNodes(hasText(text(R.string.product_comment_submit))).onLast().assertIsNotEnabled()
    }

    @Test
    fun anAskedQuestionReachesTheServer() {
        app.signIn()
        app.compose.showShell("product/5/questions")
        waitFor("آیا شکر افزوده دارد؟")
        app.compose.onAllNodes(hasText(text(R.string.product_question_submit))).onFirst().performClick()
        waitFor(text(R.string.product_question_title))
        // onNode needs exactly one matching node, so the question form must have a single text
        // field.
        app.compose.onNode(hasSetTextAction()).performTextInput("تاریخ انقضا چند ماه است؟")
        app.compose.onAllNodes(hasText(text(R.string.product_question_submit))).onLast().performClick()
        waitFor(text(R.string.product_question_submitted))
        // A question waits for its answer before the list shows it; the server has it.
        assertTrue(app.stub.server.state.table("product_faqs").any { it.str("faq_title") == "تاریخ انقضا چند ماه است؟" })
    }
}
