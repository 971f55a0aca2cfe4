/*
 * Opens catalog screens in the app shell and checks what the stub's catalog yields there: a
 * tag-filtered product list, a category's children, and a debounced brand search. Each check waits
 * up to 20 seconds for text in the semantics tree, because data arrives asynchronously.
 */
package co.brivedex.imis.feature.catalog

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToKeyAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToKey
import androidx.compose.ui.test.performTextInput
import co.brivedex.imis.core.designsystem.R
import co.brivedex.imis.testing.AppTest
import co.brivedex.imis.testing.showShell
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Products list, categories and brands from the shell, against the stub's catalog. */
@RunWith(RobolectricTestRunner::class)
class CatalogTest {
    private val app = AppTest()

    @get:Rule
    val rules = app.rules

    private fun waitFor(text: String) =
        app.compose.waitUntil(20_000) { app.compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun theProductsListShowsOnlyTheTaggedProducts() {
        // Tag 2 ("best sellers") is on milk 1, pistachios 8 and the dark chocolate 10.
        app.compose.showShell("products?tagId=2&productsTab=1&marketsTab=0")
        waitFor("شیر کم‌چرب ۱ لیتری پگاه")
        // The list is the vertically scrolling node that supports scroll-to-key, and its
        // CollectionInfo row count must equal the three tagged products.
        val list = app.compose.onNode(hasScrollToKeyAction() and SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange))
        assertEquals(3, list.fetchSemanticsNode().config[SemanticsProperties.CollectionInfo].rowCount)
        // Scrolling by item key reaches the last tagged row even when it lies beyond the small
        // test screen.
        list.performScrollToKey(10)
        waitFor("شکلات تلخ ۷۰٪ شیرین عسل")
    }

    @Test
    fun aCategoryOpensItsSubCategories() {
        app.compose.showShell("categories")
        waitFor("نوشیدنی")
        // The name can match more than one node, so the first match is tapped.
        app.compose.onAllNodes(hasText("نوشیدنی")).onFirst().performClick()
        waitFor("آبمیوه")
        waitFor("نوشابه و دوغ")
    }

    @Test
    fun theBrandsSearchNarrowsTheList() {
        app.compose.showShell("brands")
        waitFor("کاله")
        val search = app.compose.activity.getString(R.string.common_search)
        app.compose.onNode(hasContentDescription(search)).performClick()
        app.compose.onNode(hasSetTextAction()).performTextInput("گلس")
        // The typing is debounced on the main looper, whose clock only moves when told.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        // The search is applied once a non-matching brand is gone, and then the matching brand
        // must still be shown.
        app.compose.waitUntil(20_000) { app.compose.onAllNodes(hasText("کاله")).fetchSemanticsNodes().isEmpty() }
        waitFor("گلستان")
    }
}
