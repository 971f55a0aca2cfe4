/*
 * Wraps NotificationsNetworkModule as a Dagger Provider: get pulls a Retrofit from the supplied
 * provider, builds the API through the shared module object, and rejects a null result.
 */
package co.brivedex.imis.feature.notifications.data.di;

import co.brivedex.imis.feature.notifications.data.remote.NotificationsApi;

import dagger.internal.Preconditions;

import dagger.internal.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationsNetworkModule_ProvideNotificationsApiFactory implements Provider {
  private final Provider retrofitProvider;

  private NotificationsNetworkModule_ProvideNotificationsApiFactory(
      Provider retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationsApi get() {
    // Nothing is cached, so every get asks for a Retrofit again and creates a new API object.
    return provideNotificationsApi((Retrofit) retrofitProvider.get());
  }

  public static NotificationsNetworkModule_ProvideNotificationsApiFactory create(
      Provider retrofitProvider) {
    return new NotificationsNetworkModule_ProvideNotificationsApiFactory(retrofitProvider);
  }

  public static NotificationsApi provideNotificationsApi(Retrofit retrofit) {
    NotificationsApi api = NotificationsNetworkModule.INSTANCE.provideNotificationsApi(retrofit);
    // Throws NullPointerException if the module method returned null, instead of handing null to
    // callers.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
