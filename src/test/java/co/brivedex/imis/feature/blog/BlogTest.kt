package co.brivedex.imis.feature.blog

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.testing.AppRule
import co.brivedex.imis.testing.AppTest
import co.brivedex.imis.testing.showShell
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.long
import stubserver.with

/** The blog from the shell: a search narrows the posts, and one opens, against the stub server. */
@RunWith(RobolectricTestRunner::class)
class BlogTest {
    private val app = AppTest()

    @get:Rule
    val rules = app.rules

    private fun AppRule.waitFor(text: String) =
        waitUntil(20_000) { onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun aSearchedPostOpens() {
        val nav = app.compose.showShell("blog")
        app.compose.waitFor("آشپزی")
        app.compose.onNode(hasText("آشپزی")).performClick()
        app.compose.onNode(hasContentDescription(app.compose.activity.getString(R.string.blog_search))).performClick()
        app.compose.onNode(hasSetTextAction()).performTextInput("فرنی")
        app.compose.waitUntil(20_000) { app.compose.onAllNodes(hasText("خورش قیمه به روش خانگی")).fetchSemanticsNodes().isEmpty() }
        app.compose.waitFor("فرنی زعفرانی در ۱۵ دقیقه")
        app.compose.onNode(hasText("فرنی زعفرانی در ۱۵ دقیقه")).performClick()
        app.compose.waitUntil(20_000) { nav.currentBackStackEntry?.destination?.route == "blog/post/{postId}" }
        // The post's own page: its reading time, and the server counted the view.
        app.compose.waitFor(app.compose.activity.getString(R.string.blog_reading_time_minutes, "۴"))
        assertEquals(1L, app.stub.server.state.row("blog_posts", 1)!!.long("view_count"))
    }

    @Test
    fun aLongCategoryPagesThroughEveryPostOnce() {
        val state = app.stub.server.state
        // Twenty-eight cooking posts newer than the seed's three: thirty-one, more than three pages of ten.
        repeat(28) { i -> state.insert("blog_posts", state.row("blog_posts", 1)!!.with("title" to "نوشتهٔ آشپزی ${i + 1}", "published_at" to "2024-04-01 10:%02d:00".format(i))) }
        app.compose.showShell("blog")
        app.compose.waitFor("آشپزی")
        app.compose.onNode(hasText("آشپزی")).performClick()
        app.compose.waitFor("نوشتهٔ آشپزی 28")
        // Once every page is in, the seed's first post, the oldest, is the thirty-first and last row: none came twice.
        val list = app.compose.onNode(hasScrollToIndexAction())
        list.performScrollToNode(hasText("فرنی زعفرانی در ۱۵ دقیقه"))
        list.performScrollToIndex(30)
        app.compose.onNode(hasText("فرنی زعفرانی در ۱۵ دقیقه")).assertIsDisplayed()
    }
}
