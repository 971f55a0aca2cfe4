/*
 * Provider for HeaderInterceptor: each get() fetches a NetworkConfig and constructs a fresh
 * interceptor from it; NetworkModule_ProvideRetrofitFactory also takes a NetworkConfig, so both
 * read the same type of settings.
 */
package co.brivedex.imis.core.network.interceptor;

import co.brivedex.imis.core.network.config.NetworkConfig;

import dagger.internal.Provider;

public final class HeaderInterceptor_Factory implements Provider {
  private final Provider configProvider;

  private HeaderInterceptor_Factory(Provider configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public HeaderInterceptor get() {
    return newInstance((NetworkConfig) configProvider.get());
  }

  public static HeaderInterceptor_Factory create(Provider configProvider) {
    return new HeaderInterceptor_Factory(configProvider);
  }

  public static HeaderInterceptor newInstance(NetworkConfig config) {
    return new HeaderInterceptor(config);
  }
}
