package co.brivedex.imis.core.network.di;

import co.brivedex.imis.core.network.config.NetworkConfig;

import dagger.internal.Preconditions;

import inject.DaggerProvider;

import kotlinx.serialization.json.Json;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Combines the HTTP client, Json and NetworkConfig into a Retrofit instance.
 */
public final class NetworkModule_ProvideRetrofitFactory implements DaggerProvider {
  private final DaggerProvider okHttpClientProvider;

  private final DaggerProvider jsonProvider;

  private final DaggerProvider configProvider;

  private NetworkModule_ProvideRetrofitFactory(DaggerProvider okHttpClientProvider,
      DaggerProvider jsonProvider, DaggerProvider configProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.jsonProvider = jsonProvider;
    this.configProvider = configProvider;
  }

  @Override
  public Retrofit get() {
    // Resolving okHttpClientProvider here also builds a full client and its interceptors unless
    // that binding is scoped.
    return provideRetrofit((OkHttpClient) okHttpClientProvider.get(), (Json) jsonProvider.get(), (NetworkConfig) configProvider.get());
  }

  /**
   * All three parameters are DaggerProvider, so their positions are not type-checked; the order is
   * client, json, config.
   */
  public static NetworkModule_ProvideRetrofitFactory create(
      DaggerProvider okHttpClientProvider,
      DaggerProvider jsonProvider, DaggerProvider configProvider) {
    return new NetworkModule_ProvideRetrofitFactory(okHttpClientProvider, jsonProvider, configProvider);
  }

  public static Retrofit provideRetrofit(OkHttpClient okHttpClient, Json json,
      NetworkConfig config) {
    // A null Retrofit from the module fails fast here.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofit(okHttpClient, json, config));
  }
}
