package co.brivedex.imis.feature.cart.domain.repository

import kotlinx.coroutines.flow.Flow

/** The cart, kept on the device in Room's cart_items. */
interface CartRepository {
    fun observeCartCount(): Flow<Int>
}
