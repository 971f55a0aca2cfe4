/*
 * Supplies PreorderApi on demand. get pulls a Retrofit from the stored provider and passes it to
 * the static providePreorderApi, which delegates to the PreorderNetworkModule singleton.
 */
package co.brivedex.imis.feature.preorder.data.di;

import co.brivedex.imis.feature.preorder.data.remote.PreorderApi;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PreorderNetworkModule_ProvidePreorderApiFactory implements Provider<PreorderApi> {
  private final Provider<Retrofit> retrofitProvider;

  // The provider is held rather than called here, so Retrofit is resolved only when get runs.
  private PreorderNetworkModule_ProvidePreorderApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PreorderApi get() {
    return providePreorderApi(retrofitProvider.get());
  }

  public static PreorderNetworkModule_ProvidePreorderApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new PreorderNetworkModule_ProvidePreorderApiFactory(retrofitProvider);
  }

  public static PreorderApi providePreorderApi(Retrofit retrofit) {
    // If the module method returns null, checkNotNullFromProvides throws instead of passing null
    // on to the caller.
    return Preconditions.checkNotNullFromProvides(PreorderNetworkModule.INSTANCE.providePreorderApi(retrofit));
  }
}
