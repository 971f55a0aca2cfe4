/*
 * Provider for NetworkErrorMapper, which turns throwables and HTTP error codes into AppError
 * values. get() pulls a Context and then a Json from the two held providers and passes them to
 * NetworkModule.INSTANCE.provideNetworkErrorMapper; a null result throws NullPointerException.
 */
package co.brivedex.imis.core.network.di;

import android.content.Context;

import co.brivedex.imis.core.network.error.NetworkErrorMapper;

import dagger.internal.Preconditions;

import dagger.internal.Provider;

import kotlinx.serialization.json.Json;

public final class NetworkModule_ProvideNetworkErrorMapperFactory implements Provider {
  private final Provider contextProvider;

  private final Provider jsonProvider;

  private NetworkModule_ProvideNetworkErrorMapperFactory(Provider contextProvider,
      Provider jsonProvider) {
    this.contextProvider = contextProvider;
    this.jsonProvider = jsonProvider;
  }

  @Override
  public NetworkErrorMapper get() {
    return provideNetworkErrorMapper((Context) contextProvider.get(), (Json) jsonProvider.get());
  }

  /**
   * Both parameters share one raw type, so passing json before context still compiles but fails
   * with ClassCastException in get().
   */
  public static NetworkModule_ProvideNetworkErrorMapperFactory create(
      Provider contextProvider,
      Provider jsonProvider) {
    return new NetworkModule_ProvideNetworkErrorMapperFactory(contextProvider, jsonProvider);
  }

  public static NetworkErrorMapper provideNetworkErrorMapper(Context context,
      Json json) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideNetworkErrorMapper(context, json));
  }
}
