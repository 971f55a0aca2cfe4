package co.brivedex.imis.core.network.interceptor;

import co.brivedex.imis.core.network.config.NetworkConfig;

import inject.DaggerProvider;

/**
 * Builds HeaderInterceptor from NetworkConfig.
 */
public final class HeaderInterceptor_Factory implements DaggerProvider {
  private final DaggerProvider configProvider;

  private HeaderInterceptor_Factory(DaggerProvider configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public HeaderInterceptor get() {
    // The cast requires configProvider to yield NetworkConfig; each call creates a new
    // interceptor.
    return newInstance((NetworkConfig) configProvider.get());
  }

  public static HeaderInterceptor_Factory create(DaggerProvider configProvider) {
    return new HeaderInterceptor_Factory(configProvider);
  }

  public static HeaderInterceptor newInstance(NetworkConfig config) {
    return new HeaderInterceptor(config);
  }
}
