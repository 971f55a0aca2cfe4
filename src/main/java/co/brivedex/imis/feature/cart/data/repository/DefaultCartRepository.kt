/*
 * Keeps the cart in the local database and asks the server to price it. A row is identified by
 * product id, variety attribute id and variety value; add, set, decrement and remove find it by
 * those three and write back through upsert or delete, while the observe methods map each list the
 * DAO emits to CartItem. validateCart posts the stored rows, keeps any stock error from a refused
 * reply, trims the named product's rows to that stock, then maps a priced reply to CartDetails.
 * All state lives in the DAO.
 */
package co.brivedex.imis.feature.cart.data.repository

import co.brivedex.imis.core.common.result.AppResult
import co.brivedex.imis.core.common.result.map
import co.brivedex.imis.core.config.domain.AdditionalInvoiceCost
import co.brivedex.imis.core.database.cart.CartItemDao
import co.brivedex.imis.core.database.cart.CartItemEntity
import co.brivedex.imis.core.network.call.SafeApiCaller
import co.brivedex.imis.feature.cart.data.remote.CartApi
import co.brivedex.imis.feature.cart.data.remote.dto.CartDetailsRequestDto
import co.brivedex.imis.feature.cart.data.remote.dto.CartDetailsResponseDto
import co.brivedex.imis.feature.cart.data.remote.dto.CartProductRequestDto
import co.brivedex.imis.feature.cart.data.remote.dto.CartValidationErrorBody
import co.brivedex.imis.feature.cart.data.remote.dto.CartVarietyAttributeDto
import co.brivedex.imis.feature.cart.domain.model.CartDetails
import co.brivedex.imis.feature.cart.domain.model.CartDetailsItem
import co.brivedex.imis.feature.cart.domain.model.CartItem
import co.brivedex.imis.feature.cart.domain.model.CartProductSnapshot
import co.brivedex.imis.feature.cart.domain.repository.CartRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.Json

class DefaultCartRepository(
    private val cartItemDao: CartItemDao,
    private val api: CartApi,
    private val safeApiCaller: SafeApiCaller,
    private val json: Json,
) : CartRepository {
    override fun observeCartCount(): Flow<Int> = cartItemDao.observeCount()

    override fun observeCartItems(): Flow<List<CartItem>> =
        cartItemDao.observeAll().map { rows -> rows.map { it.toDomain() } }

    override suspend fun getCartItems(): List<CartItem> = cartItemDao.getAll().map { it.toDomain() }

    override suspend fun addToCart(
        productId: Int,
        varietyAttributeId: Int,
        varietyAttributeValue: String,
        maxQuantity: Int,
        productSnapshot: CartProductSnapshot?,
    ) {
        // Adding goes through setItemCount with one more than the stored count, so it meets the
        // same cap: 3 stored and maxQuantity 3 stays at 3.
        val current = find(productId, varietyAttributeId, varietyAttributeValue)
        setItemCount(
            productId = productId,
            count = (current?.count ?: 0) + 1,
            varietyAttributeId = varietyAttributeId,
            varietyAttributeValue = varietyAttributeValue,
            maxQuantity = maxQuantity,
            productSnapshot = productSnapshot,
        )
    }

    override suspend fun setItemCount(
        productId: Int,
        count: Int,
        varietyAttributeId: Int,
        varietyAttributeValue: String,
        maxQuantity: Int,
        productSnapshot: CartProductSnapshot?,
    ) {
        // A stock of zero or less means no known limit, as the screens pass it.
        val capped = if (maxQuantity > 0) count.coerceAtMost(maxQuantity) else count
        // find matches in memory on all three keys, so the variety value must be identical, case
        // and spaces included.
        val current = find(productId, varietyAttributeId, varietyAttributeValue)
        val row = current ?: CartItemEntity(
            productId = productId,
            count = capped,
            varietyAttributeId = varietyAttributeId,
            varietyAttributeValue = varietyAttributeValue,
        )
        // A fresh snapshot refreshes the row's title and prices; without one the stored ones stay.
        val updated = productSnapshot?.let { snapshot ->
            row.copy(
                title = snapshot.title,
                imageUrl = snapshot.imageUrl,
                price = snapshot.price,
                finalPrice = snapshot.finalPrice,
                discount = snapshot.discount,
                discountPercent = snapshot.discountPercent,
                marketTitle = snapshot.marketTitle,
                unit = snapshot.unit,
                boxPrice = snapshot.boxPrice,
            )
        } ?: row
        // The capped count is set last, overriding the stored count: count 10 with maxQuantity 4
        // stores 4, with maxQuantity 0 stores 10.
        cartItemDao.upsert(updated.copy(count = capped))
    }

    override suspend fun decrement(productId: Int, varietyAttributeId: Int, varietyAttributeValue: String) {
        val current = find(productId, varietyAttributeId, varietyAttributeValue) ?: return
        // A count of 2 drops to 1; a count of 1 deletes the row instead of keeping it at zero. A
        // missing row is left alone.
        if (current.count > 1) {
            cartItemDao.upsert(current.copy(count = current.count - 1))
        } else {
            cartItemDao.delete(productId, varietyAttributeId, varietyAttributeValue)
        }
    }

    override suspend fun remove(productId: Int, varietyAttributeId: Int, varietyAttributeValue: String) =
        cartItemDao.delete(productId, varietyAttributeId, varietyAttributeValue)

    override suspend fun clear() = cartItemDao.deleteAll()

    override suspend fun validateCart(): AppResult<CartDetails> {
        // Rows are read once, so the request and the stock trimming below both use the same list.
        val rows = cartItemDao.getAll()
        var stockError: CartValidationErrorBody? = null
        // also returns the Response unchanged, so envelope gets the raw reply while the error body
        // is captured on the side; stockError is a var because this lambda sets it.
        val result = safeApiCaller.envelope {
            // A successful reply has no error body, and a body that does not decode as
            // CartValidationErrorBody gives null, so either way no rows are trimmed.
            api.getCartDetails(CartDetailsRequestDto(products = rows.map { it.toRequestDto() })).also { response ->
                // The error body is peeked, not read, so the error mapper still gets the server's
                // message from it.
                stockError = response.errorBody()?.source()?.peek()?.readUtf8()?.let { raw ->
                    runCatching { json.decodeFromString(CartValidationErrorBody.serializer(), raw) }.getOrNull()
                }
            }
        }
        // Only the one named product is adjusted, and with no product id nothing is: with stock 2,
        // a row at 5 is cut to 2 and a row at 1 is untouched; a stock of 0 or missing deletes all
        // rows of that product.
        stockError?.stockAdjustment?.let { adjustment ->
            val productId = adjustment.productId ?: return@let
            val stock = adjustment.existingNumber ?: 0
            rows.filter { it.productId == productId && it.count > stock }.forEach { row ->
                if (stock > 0) {
                    cartItemDao.upsert(row.copy(count = stock))
                } else {
                    cartItemDao.delete(row.productId, row.varietyAttributeId, row.varietyAttributeValue)
                }
            }
        }
        // The trimming is already written when the result returns, so a caller seeing the failure
        // can re-read the adjusted cart.
        return result.map { it.toDomain() }
    }

    private suspend fun find(productId: Int, varietyAttributeId: Int, varietyAttributeValue: String): CartItemEntity? =
        cartItemDao.getAll().firstOrNull {
            it.productId == productId &&
                it.varietyAttributeId == varietyAttributeId &&
                it.varietyAttributeValue == varietyAttributeValue
        }

    private fun CartItemEntity.toDomain() = CartItem(
        productId = productId,
        count = count,
        varietyAttributeId = varietyAttributeId,
        varietyAttributeValue = varietyAttributeValue,
        title = title,
        imageUrl = imageUrl,
        price = price,
        finalPrice = finalPrice,
        discount = discount,
        discountPercent = discountPercent,
        marketTitle = marketTitle,
        unit = unit,
        boxPrice = boxPrice,
    )

    /** A variety attribute id of 0 marks a row without a variety, so no variety object is sent. */
    private fun CartItemEntity.toRequestDto() = CartProductRequestDto(
        productId = productId,
        count = count,
        varietyAttribute = if (varietyAttributeId == 0) null else
            CartVarietyAttributeDto(id = varietyAttributeId, value = varietyAttributeValue.takeIf { it.isNotBlank() }),
    )

    /** The totals come wrapped in cart or flat beside it; missing ones count as zero. */
    private fun CartDetailsResponseDto.toDomain(): CartDetails {
        // Each value is taken from the nested cart first and the flat field second: nested
        // totalPrice null with flat 500 gives 500, both missing gives 0.
        val nested = cart
        // The extra invoice line is read only from the nested cart, so it is null when cart is
        // absent; isActive holds only for is_active 1, a blank title turns null and a missing
        // amount 0.
        return CartDetails(
            items = (nested?.items ?: flatItems).orEmpty().mapNotNull { item ->
                val productId = item.productId ?: return@mapNotNull null
                CartDetailsItem(
                    productId = productId,
                    varietyAttributeId = item.varietyAttributes?.id,
                    marketId = item.market?.id,
                )
            },
            totalPrice = nested?.totalPrice ?: flatTotalPrice ?: 0L,
            totalDiscount = nested?.totalDiscount ?: flatTotalDiscount ?: 0L,
            totalTax = nested?.totalTax ?: flatTotalTax ?: 0L,
            loadingCost = nested?.loadingCost ?: flatLoadingCost ?: 0L,
            deliveryCost = nested?.deliveryCost ?: flatDeliveryCost ?: 0L,
            payable = nested?.payable ?: flatPayable ?: 0L,
            totalCount = nested?.totalCount ?: flatTotalCount ?: 0,
            additionalInvoiceCost = nested?.additionalInvoiceCost?.let { line ->
                AdditionalInvoiceCost(
                    isActive = line.isActive == 1,
                    title = line.title?.takeIf { it.isNotBlank() },
                    amount = line.amount ?: 0L,
                )
            },
        )
    }
}
