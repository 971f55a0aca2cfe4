/*
 * Domain contract for the user's pre-order list. It gives a paged stream for browsing the list, a
 * membership check for one product, and calls to add and remove an entry. The three suspend calls
 * wrap their answers in AppResult, so a failed lookup never looks like a plain false.
 */
package co.brivedex.imis.feature.preorder.domain.repository

import androidx.paging.PagingData
import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.model.product.Product
import kotlinx.coroutines.flow.Flow

/**
 * Suspend contract: each call yields an AppResult, so failures arrive as results rather than
 * thrown values.
 */
interface PreorderRepository {
  /**
   * Returns a Flow of paged preorder products.
   */
  fun getPreorderProductsPager(): Flow<PagingData<Product>>

  /**
   * The Boolean says whether productId is already on the list; a network or server failure arrives
   * as a failed AppResult instead.
   */
  suspend fun isProductInPreorderList(productId: Int): AppResult<Boolean>

  /**
   * Adds productId with the chosen count; the String? result is nullable, so a success may carry
   * no text.
   */
  suspend fun savePreorderProduct(productId: Int, count: Int): AppResult<String?>

  /**
   * Keyed by preorderItemId rather than the productId that save takes, so a caller must keep the
   * entry's own id to remove it.
   */
  suspend fun deletePreorderProduct(preorderItemId: Int): AppResult<String?>
}
