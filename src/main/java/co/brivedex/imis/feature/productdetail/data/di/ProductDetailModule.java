/*
 * Declares one abstract method that accepts a DefaultProductDetailRepository and returns it as a
 * ProductDetailRepository, which pairs the interface with that implementation.
 */
package co.brivedex.imis.feature.productdetail.data.di;

import co.brivedex.imis.feature.productdetail.data.repository.DefaultProductDetailRepository;
import co.brivedex.imis.feature.productdetail.domain.repository.ProductDetailRepository;

public abstract  class ProductDetailModule {

    public abstract ProductDetailRepository bindProductDetailRepository( DefaultProductDetailRepository impl);

}
