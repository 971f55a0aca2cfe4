/*
 * Builds DefaultProductDetailRepository objects from two providers, one for the ProductDetailApi
 * and one for the SafeApiCaller. Each get call asks both providers again and constructs a new
 * repository. newInstance does the same construction directly when the two dependencies are
 * already at hand.
 */
package co.brivedex.imis.feature.productdetail.data.repository;

import co.brivedex.imis.core.network.call.SafeApiCaller;
import co.brivedex.imis.feature.productdetail.data.remote.ProductDetailApi;

import dagger.internal.Provider;

public final class DefaultProductDetailRepository_Factory implements Provider {
  private final Provider apiProvider;

  private final Provider safeApiCallerProvider;

  private DefaultProductDetailRepository_Factory(Provider apiProvider,
      Provider safeApiCallerProvider) {
    this.apiProvider = apiProvider;
    this.safeApiCallerProvider = safeApiCallerProvider;
  }

  @Override
  public DefaultProductDetailRepository get() {
    // The providers are raw, so these casts are the only type check. The api is resolved before
    // the caller, and a failure in either stops construction.
    return newInstance((ProductDetailApi) apiProvider.get(), (SafeApiCaller) safeApiCallerProvider.get());
  }

  public static DefaultProductDetailRepository_Factory create(Provider apiProvider,
      Provider safeApiCallerProvider) {
    return new DefaultProductDetailRepository_Factory(apiProvider, safeApiCallerProvider);
  }

  public static DefaultProductDetailRepository newInstance(ProductDetailApi api,
      SafeApiCaller safeApiCaller) {
    return new DefaultProductDetailRepository(api, safeApiCaller);
  }
}
