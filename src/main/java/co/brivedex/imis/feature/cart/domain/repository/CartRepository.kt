/*
 * The cart store that the use cases wrap. It offers two flows that emit again as the stored rows
 * change, a one-off read, and suspending writes. Each write addresses a row by product id, variety
 * attribute id and variety attribute value, and none of them returns anything. validateCart is the
 * only member that reports success or failure, through AppResult.
 */
package co.brivedex.imis.feature.cart.domain.repository

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.feature.cart.domain.model.CartDetails
import co.brivedex.imis.feature.cart.domain.model.CartItem
import co.brivedex.imis.feature.cart.domain.model.CartProductSnapshot
import kotlinx.coroutines.flow.Flow

/** The cart, kept on the device in Room's cart_items. */
interface CartRepository {
    /**
     * A Flow rather than a suspending read, so collectors keep receiving the count after every
     * write.
     */
    fun observeCartCount(): Flow<Int>

    fun observeCartItems(): Flow<List<CartItem>>

    /**
     * A single read of the rows, for callers that act once and need no updates.
     */
    suspend fun getCartItems(): List<CartItem>

    /**
     * Adds one unit to the row, up to maxQuantity (zero or less means no limit); a new row takes
     * its title and prices from the snapshot.
     */
    suspend fun addToCart(
        productId: Int,
        varietyAttributeId: Int,
        varietyAttributeValue: String,
        maxQuantity: Int,
        productSnapshot: CartProductSnapshot?,
    )

    /** Writes an absolute count, capped at maxQuantity (zero or less means no limit). */
    suspend fun setItemCount(
        productId: Int,
        count: Int,
        varietyAttributeId: Int,
        varietyAttributeValue: String,
        maxQuantity: Int,
        productSnapshot: CartProductSnapshot?,
    )

    /** Takes one unit off the row; the last unit removes it. */
    suspend fun decrement(productId: Int, varietyAttributeId: Int, varietyAttributeValue: String)

    /**
     * Drops the whole row whatever its count; decrement does this only at the last unit.
     */
    suspend fun remove(productId: Int, varietyAttributeId: Int, varietyAttributeValue: String)

    suspend fun clear()

    /**
     * Prices the cart on the server. When the server refuses a count for lack of stock, the
     * cart's rows of that product are brought down to the stock it reports before the failure is
     * returned.
     */
    suspend fun validateCart(): AppResult<CartDetails>
}
