package co.brivedex.imis.feature.productdetail.domain.repository;

import co.brivedex.imis.core.common.result.AppResult;
import co.brivedex.imis.core.model.product.Product;
import co.brivedex.imis.feature.productdetail.domain.model.ProductComment;
import co.brivedex.imis.feature.productdetail.domain.model.ProductFaq;

import java.util.List;

import kotlin.coroutines.Continuation;

import me.z_2;

/**
 * Domain-facing contract; every call suspends and reports outcomes as AppResult instead of
 * throwing.
 */
public interface ProductDetailRepository {

    Object getProduct(int productId, Continuation<? super AppResult<Product>> continuation);

    /**
     * Page selects which slice of comments to load; the result list can hold fewer items on the
     * last page.
     */
    Object getComments(int productId, int page, Continuation<? super AppResult<? extends List<ProductComment>>> continuation);

    Object getFaqs(int productId, int page, Continuation<? super AppResult<? extends List<ProductFaq>>> continuation);

    /**
     * Submits a rated comment; isAnonymous travels alongside userName, so both must be supplied
     * together.
     */
    Object sendComment(
            int productId,
            int score,
            String comment,
            String userName,
            boolean isAnonymous,
            Continuation<? super AppResult<z_2>> continuation
    );

    /**
     * Posts a user question for the given product and yields only success or failure.
     */
    Object sendFaq(int productId, String question, Continuation<? super AppResult<z_2>> continuation);

}
