package co.brivedex.imis.feature.cart.data.repository

import co.brivedex.imis.core.database.cart.CartItemDao
import co.brivedex.imis.feature.cart.domain.repository.CartRepository
import kotlinx.coroutines.flow.Flow

class DefaultCartRepository(
    private val cartItemDao: CartItemDao,
) : CartRepository {
    override fun observeCartCount(): Flow<Int> = cartItemDao.observeCount()
}
