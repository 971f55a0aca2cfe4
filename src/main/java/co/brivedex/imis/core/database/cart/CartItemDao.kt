/*
 * Abstracts cart storage: callers either watch the cart list and its count as streams that follow
 * each change, or read, insert, update and delete rows with single suspending calls.
 */
package co.brivedex.imis.core.database.cart

import kotlinx.coroutines.flow.Flow

/**
 * Cart storage access; the Flow members observe changes, while the suspend members are
 * one-shot operations.
 */
interface CartItemDao {
    fun observeAll(): Flow<List<CartItemEntity>>

    suspend fun getAll(): List<CartItemEntity>

    suspend fun upsert(entity: CartItemEntity)

    /**
     * A cart row is identified by product, variety attribute id and variety attribute value together.
     */
    suspend fun delete(productId: Int, varietyAttributeId: Int, varietyAttributeValue: String)

    suspend fun deleteAll()

    fun observeCount(): Flow<Int>
}
