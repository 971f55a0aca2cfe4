package co.brivedex.imis.feature.productdetail.data.repository;

import co.brivedex.imis.core.network.call.SafeApiCaller;
import co.brivedex.imis.feature.productdetail.data.remote.ProductDetailApi;

import ke.c_2;

/**
 * Provider for the default repository; both dependencies are resolved freshly on every get call.
 */
public final class DefaultProductDetailRepository_Factory implements c_2 {
  private final c_2 apiProvider;

  private final c_2 safeApiCallerProvider;

  private DefaultProductDetailRepository_Factory(c_2 apiProvider,
      c_2 safeApiCallerProvider) {
    this.apiProvider = apiProvider;
    this.safeApiCallerProvider = safeApiCallerProvider;
  }

  @Override
  public DefaultProductDetailRepository get() {
    // Argument order must match the repository constructor: the API first, then the SafeApiCaller.
    return newInstance((ProductDetailApi) apiProvider.get(), (SafeApiCaller) safeApiCallerProvider.get());
  }

  public static DefaultProductDetailRepository_Factory create(c_2 apiProvider,
      c_2 safeApiCallerProvider) {
    return new DefaultProductDetailRepository_Factory(apiProvider, safeApiCallerProvider);
  }

  public static DefaultProductDetailRepository newInstance(ProductDetailApi api,
      SafeApiCaller safeApiCaller) {
    return new DefaultProductDetailRepository(api, safeApiCaller);
  }
}
