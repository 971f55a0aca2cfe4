/*
 * Stateless Provider for the HttpLoggingInterceptor, the type provideOkHttpClient takes as its
 * logging input; every get() forwards to NetworkModule.INSTANCE and throws if it returns null.
 */
package co.brivedex.imis.core.network.di;

import dagger.internal.Preconditions;

import dagger.internal.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideHttpLoggingInterceptorFactory implements Provider {
  @Override
  public HttpLoggingInterceptor get() {
    return provideHttpLoggingInterceptor();
  }

  /**
   * Returns the same holder instance on each call; the factory has no fields, so sharing it cannot
   * mix state.
   */
  public static NetworkModule_ProvideHttpLoggingInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HttpLoggingInterceptor provideHttpLoggingInterceptor() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideHttpLoggingInterceptor());
  }

  public static final class InstanceHolder {
    static final NetworkModule_ProvideHttpLoggingInterceptorFactory INSTANCE = new NetworkModule_ProvideHttpLoggingInterceptorFactory();

    private InstanceHolder() {}
  }
}
