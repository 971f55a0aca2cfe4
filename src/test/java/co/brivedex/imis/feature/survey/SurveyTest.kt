/*
 * Signs in through the stub server, opens the survey tab of the shell, picks a survey from its
 * list, answers its two questions one screen at a time and submits it. It then reads the stub's
 * stored answer row to check what reached the server. Every step waits for text in the semantics
 * tree first, because each screen loads asynchronously.
 */
package co.brivedex.imis.feature.survey

import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.testing.AppRule
import co.brivedex.imis.testing.AppTest
import co.brivedex.imis.testing.showShell
import co.brivedex.imis.testing.signIn
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.long

/** A survey from the shell's list, answered step by step and submitted, against the stub server. */
@RunWith(RobolectricTestRunner::class)
class SurveyTest {
    private val app = AppTest()

    @get:Rule
    val rules = app.rules

    /**
     * Resolves a string resource through the running activity, so button labels match whatever the
     * app actually displays.
     */
    private fun text(id: Int) = app.compose.activity.getString(id)

    /**
     * Polls the semantics tree for up to 20 seconds; if the text never appears, waitUntil throws
     * and the test fails.
     */
    private fun AppRule.waitFor(text: String) =
        waitUntil(20_000) { onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun aSurveyAnsweredToTheEndIsSubmitted() {
        app.signIn()
        app.compose.showShell("survey")
        app.compose.waitFor("کیفیت ارسال")
        app.compose.onNode(hasText("کیفیت ارسال")).performClick()
        app.compose.waitFor("سفارش به‌موقع رسید؟")
        // A dropdown question needs an answer before the next one.
        app.compose.onNode(hasText(text(R.string.survey_next)) and hasClickAction()).assertIsNotEnabled()
        app.compose.onNode(hasText("بله")).performClick()
        // performScrollTo brings the button into view before the click, since it may sit below the
        // visible part of the question.
        app.compose.onNode(hasText(text(R.string.survey_next)) and hasClickAction()).performScrollTo().performClick()
        app.compose.waitFor("بسته‌بندی چطور بود؟")
        app.compose.onNode(hasText("عالی")).performClick()
        app.compose.onNode(hasText(text(R.string.survey_submit)) and hasClickAction()).performScrollTo().performClick()
        // Waiting for the submitted message first means the request has reached the stub before
        // its table is read.
        app.compose.waitFor(text(R.string.survey_submitted))
        // single() fails if the stub stored no answer or more than one, so a double submit would
        // be caught too.
        val answer = app.stub.server.state.table("survey_answers").single()
        assertEquals(2L, answer.long("survey_id"))
        // Answers are keyed by question id as a string, and each holds the chosen option's text.
        assertEquals(mapOf("4" to "بله", "5" to "عالی"), answer["answers"]!!.jsonObject.mapValues { it.value.jsonPrimitive.content })
    }
}
