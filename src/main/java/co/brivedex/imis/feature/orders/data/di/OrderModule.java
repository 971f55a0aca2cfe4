/*
 * Declares one abstract method whose signature pairs the DefaultOrderRepository implementation
 * with the OrderRepository interface it is exposed as.
 */
package co.brivedex.imis.feature.orders.data.di;

import co.brivedex.imis.feature.orders.data.repository.DefaultOrderRepository;
import co.brivedex.imis.feature.orders.domain.repository.OrderRepository;

public abstract class OrderModule {
	public abstract OrderRepository bindOrderRepository(DefaultOrderRepository repository);
}
