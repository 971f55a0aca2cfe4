/*
 * Single shared object that turns a Retrofit instance into a ProductDetailApi implementation.
 */
package co.brivedex.imis.feature.productdetail.data.di;

import co.brivedex.imis.feature.productdetail.data.remote.ProductDetailApi;

import retrofit2.Retrofit;

public final class ProductDetailNetworkModule {

    public static final ProductDetailNetworkModule INSTANCE = new ProductDetailNetworkModule();

    private ProductDetailNetworkModule() {
    }

    public final ProductDetailApi provideProductDetailApi( Retrofit retrofit) {


        // Retrofit.create builds a proxy that implements the interface methods using this
        // Retrofit's base URL and converters.
        ProductDetailApi create=retrofit.create(ProductDetailApi.class);
        return create;
    }
}
