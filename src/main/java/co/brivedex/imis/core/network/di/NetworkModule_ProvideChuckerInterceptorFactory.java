/*
 * Provider for the ChuckerInterceptor: get() takes a Context from the held provider and passes it
 * to provideChuckerInterceptor, which delegates to NetworkModule.INSTANCE. Nothing is cached here,
 * so the module is asked again on every get().
 */
package co.brivedex.imis.core.network.di;

import android.content.Context;

import com.chuckerteam.chucker.api.ChuckerInterceptor;

import dagger.internal.Preconditions;

import dagger.internal.Provider;

public final class NetworkModule_ProvideChuckerInterceptorFactory implements Provider {
  private final Provider contextProvider;

  private NetworkModule_ProvideChuckerInterceptorFactory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ChuckerInterceptor get() {
    return provideChuckerInterceptor((Context) contextProvider.get());
  }

  public static NetworkModule_ProvideChuckerInterceptorFactory create(
      Provider contextProvider) {
    return new NetworkModule_ProvideChuckerInterceptorFactory(contextProvider);
  }

  public static ChuckerInterceptor provideChuckerInterceptor(Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive a null interceptor.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideChuckerInterceptor(context));
  }
}
