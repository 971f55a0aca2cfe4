/*
 * Stateless Provider for the Json instance that provideNetworkErrorMapper and provideRetrofit both
 * take; get() forwards to NetworkModule.INSTANCE and rejects null.
 */
package co.brivedex.imis.core.network.di;

import dagger.internal.Preconditions;

import dagger.internal.Provider;

import kotlinx.serialization.json.Json;

public final class NetworkModule_ProvideJsonFactory implements Provider {
  @Override
  public Json get() {
    return provideJson();
  }

  public static NetworkModule_ProvideJsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Whether both consumers get the same Json object depends on NetworkModule, since this asks it
   * afresh on each call.
   */
  public static Json provideJson() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideJson());
  }

  public static final class InstanceHolder {
    static final NetworkModule_ProvideJsonFactory INSTANCE = new NetworkModule_ProvideJsonFactory();

    private InstanceHolder() {}
  }
}
