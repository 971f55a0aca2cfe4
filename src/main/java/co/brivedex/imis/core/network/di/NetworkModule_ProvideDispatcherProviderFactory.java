/*
 * Stateless Provider for the DispatcherProvider: get() and the static provideDispatcherProvider
 * both forward to NetworkModule.INSTANCE and reject a null result.
 */
package co.brivedex.imis.core.network.di;

import co.brivedex.imis.core.common.dispatcher.DispatcherProvider;

import dagger.internal.Preconditions;

import dagger.internal.Provider;

public final class NetworkModule_ProvideDispatcherProviderFactory implements Provider {
  @Override
  public DispatcherProvider get() {
    return provideDispatcherProvider();
  }

  public static NetworkModule_ProvideDispatcherProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DispatcherProvider provideDispatcherProvider() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideDispatcherProvider());
  }

  /**
   * The holder defers building the single shared factory until create() first reads INSTANCE; the
   * JVM runs class initialization once, so all callers share one factory.
   */
  public static final class InstanceHolder {
    static final NetworkModule_ProvideDispatcherProviderFactory INSTANCE = new NetworkModule_ProvideDispatcherProviderFactory();

    private InstanceHolder() {}
  }
}
