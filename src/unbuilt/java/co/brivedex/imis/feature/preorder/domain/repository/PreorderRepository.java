package co.brivedex.imis.feature.preorder.domain.repository;

import co.brivedex.imis.core.common.result.AppResult;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Suspend-style contract: each Object-returning method takes a Continuation and yields an
 * AppResult, so failures arrive as results rather than thrown values.
 */
public interface PreorderRepository {
  /**
   * Returns a raw Flow of paged preorder products.
   */
  public Flow getPreorderProductsPager();

  public Object isProductInPreorderList(int productId,
  Continuation<? super AppResult<Boolean>> $completion);

  public Object savePreorderProduct(int productId, int count,
  Continuation<? super AppResult<String>> $completion);

  public Object deletePreorderProduct(int preorderItemId,
  Continuation<? super AppResult<String>> $completion);
}
