/*
 * Builds the Retrofit instance from an OkHttpClient, a Json and a NetworkConfig. get() reads the
 * three held providers in that order, casts each, and passes them to provideRetrofit, which
 * delegates to NetworkModule.INSTANCE and throws NullPointerException on a null result.
 */
package co.brivedex.imis.core.network.di;

import co.brivedex.imis.core.network.config.NetworkConfig;

import dagger.internal.Preconditions;

import dagger.internal.Provider;

import kotlinx.serialization.json.Json;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitFactory implements Provider {
  private final Provider okHttpClientProvider;

  private final Provider jsonProvider;

  private final Provider configProvider;

  private NetworkModule_ProvideRetrofitFactory(Provider okHttpClientProvider,
      Provider jsonProvider, Provider configProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.jsonProvider = jsonProvider;
    this.configProvider = configProvider;
  }

  @Override
  public Retrofit get() {
    // If the client provider is a NetworkModule_ProvideOkHttpClientFactory, each get() here
    // triggers a new client build unless that provider caches, and the Json provider is asked only
    // after that build finishes.
    return provideRetrofit((OkHttpClient) okHttpClientProvider.get(), (Json) jsonProvider.get(), (NetworkConfig) configProvider.get());
  }

  /**
   * All three parameters are Provider, so their positions are not type-checked; the order is
   * client, json, config.
   */
  public static NetworkModule_ProvideRetrofitFactory create(
      Provider okHttpClientProvider,
      Provider jsonProvider, Provider configProvider) {
    return new NetworkModule_ProvideRetrofitFactory(okHttpClientProvider, jsonProvider, configProvider);
  }

  public static Retrofit provideRetrofit(OkHttpClient okHttpClient, Json json,
      NetworkConfig config) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofit(okHttpClient, json, config));
  }
}
