/*
 * Checks the comments view model's paging against a fake repository that records every page number
 * requested and answers ten comments per page. The answers deferred lets a test hold responses
 * back. The first test leaves it completed so each load finishes at once. The second test opens it
 * so that page 1 is still out when loadMore is called. Idling the main looper runs the work the
 * view model has posted, so calls and idles must alternate as written.
 */
package co.brivedex.imis.feature.productdetail

import android.os.Looper
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.model.product.Product
import co.brivedex.imis.feature.productdetail.domain.model.ProductComment
import co.brivedex.imis.feature.productdetail.domain.model.ProductFaq
import co.brivedex.imis.feature.productdetail.domain.repository.ProductDetailRepository
import co.brivedex.imis.feature.productdetail.domain.usecase.GetProductCommentsUseCase
import co.brivedex.imis.feature.productdetail.presentation.ProductCommentsViewModel
import kotlinx.coroutines.CompletableDeferred
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Comments load page by page: after the first page, "more" asks for the second, not the third, nor the first again. */
@RunWith(RobolectricTestRunner::class)
class ProductCommentsPagingTest {
    /**
     * Every page requested, in order, including repeats, so a duplicate or skipped request shows
     * up in the assertion.
     */
    private val pages = mutableListOf<Int>()
    /** Answers wait for this; a test that wants a page still out replaces it with an open one. */
    private var answers = CompletableDeferred(Unit)

    private val repository = object : ProductDetailRepository {
        override suspend fun getComments(productId: Int, page: Int): AppResult<List<ProductComment>> {
            pages += page
            answers.await()
            // Ids are page * 100 + index, so page 1 gives 100..109 and page 2 gives 200..209, and
            // no two pages share an id.
            return AppResult.Success(List(10) { ProductComment(page * 100 + it, 5, "", "c$it", "u", "") })
        }
        // Members the comments path does not use throw, so any unexpected call fails the test.
        override suspend fun getProduct(productId: Int): AppResult<Product> = error("unused")
        override suspend fun getFaqs(productId: Int, page: Int): AppResult<List<ProductFaq>> = error("unused")
        override suspend fun sendComment(productId: Int, score: Int, title: String, comment: String, anonymousMode: Boolean) = error("unused")
        override suspend fun sendFaq(productId: Int, question: String) = error("unused")
    }

    @Test
    fun loadMoreAsksForTheNextPage() {
        val model = ProductCommentsViewModel(GetProductCommentsUseCase(repository))
        model.load(1)
        shadowOf(Looper.getMainLooper()).idle()
        model.loadMore()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(1, 2), pages)
        // Two pages of ten make 20 comments, which shows the second page was appended rather than
        // replacing the first.
        assertEquals(20, model.state.value.comments.size)
    }

    @Test
    fun moreAskedForBeforeTheFirstPageHasComeFetchesNothing() {
        val model = ProductCommentsViewModel(GetProductCommentsUseCase(repository))
        // Replaced before load so the first request stays pending until complete is called.
        answers = CompletableDeferred()
        model.load(1)
        // Called while page 1 is still pending; the expected [1, 2] shows this call requested
        // nothing.
        model.loadMore()
        answers.complete(Unit)
        shadowOf(Looper.getMainLooper()).idle()
        // Only this call, made after page 1 has arrived, asks for page 2.
        model.loadMore()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(1, 2), pages)
    }
}
