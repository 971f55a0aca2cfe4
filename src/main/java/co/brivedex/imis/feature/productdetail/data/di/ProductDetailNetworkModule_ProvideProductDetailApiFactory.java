/*
 * Supplies ProductDetailApi objects. get takes a Retrofit from the wrapped provider and hands it
 * to ProductDetailNetworkModule.INSTANCE. The result is checked for null before it is returned.
 */
package co.brivedex.imis.feature.productdetail.data.di;

import co.brivedex.imis.feature.productdetail.data.remote.ProductDetailApi;

import dagger.internal.Preconditions;

import dagger.internal.Provider;

import retrofit2.Retrofit;

public final class ProductDetailNetworkModule_ProvideProductDetailApiFactory implements Provider {
  /**
   * A raw Provider, so get must cast its value to Retrofit, and a value of another type throws
   * ClassCastException there.
   */
  private final Provider retrofitProvider;

  private ProductDetailNetworkModule_ProvideProductDetailApiFactory(
      Provider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProductDetailApi get() {
    return provideProductDetailApi((Retrofit) retrofitProvider.get());
  }

  public static ProductDetailNetworkModule_ProvideProductDetailApiFactory create(
      Provider retrofitProvider) {
    return new ProductDetailNetworkModule_ProvideProductDetailApiFactory(retrofitProvider);
  }

  public static ProductDetailApi provideProductDetailApi(Retrofit retrofit) {
    ProductDetailApi api = ProductDetailNetworkModule.INSTANCE.provideProductDetailApi(retrofit);
    // Throws if the module returns null, so neither get nor this static path ever hands out a null
    // api.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
