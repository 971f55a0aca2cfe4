/*
 * Builds the OkHttpClient from five collaborators: HeaderInterceptor, AuthInterceptor,
 * TokenRefreshAuthenticator, HttpLoggingInterceptor and ChuckerInterceptor. create stores one raw
 * Provider per collaborator; get() pulls a value from each, casts it to its type and hands all
 * five to provideOkHttpClient, which delegates to NetworkModule.INSTANCE and throws
 * NullPointerException if it returns null. Each get() asks every provider again, so whether
 * interceptors are shared between clients is up to those providers.
 */
package co.brivedex.imis.core.network.di;

import co.brivedex.imis.core.network.interceptor.AuthInterceptor;
import co.brivedex.imis.core.network.interceptor.HeaderInterceptor;
import co.brivedex.imis.core.network.refresh.TokenRefreshAuthenticator;

import com.chuckerteam.chucker.api.ChuckerInterceptor;

import dagger.internal.Preconditions;

import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideOkHttpClientFactory implements Provider {
  /**
   * All five fields are raw Provider, so the type of each value is checked only by the casts in
   * get().
   */
  private final Provider headerInterceptorProvider;

  private final Provider authInterceptorProvider;

  private final Provider tokenRefreshAuthenticatorProvider;

  private final Provider loggingInterceptorProvider;

  private final Provider chuckerInterceptorProvider;

  private NetworkModule_ProvideOkHttpClientFactory(Provider headerInterceptorProvider,
      Provider authInterceptorProvider,
      Provider tokenRefreshAuthenticatorProvider,
      Provider loggingInterceptorProvider,
      Provider chuckerInterceptorProvider) {
    this.headerInterceptorProvider = headerInterceptorProvider;
    this.authInterceptorProvider = authInterceptorProvider;
    this.tokenRefreshAuthenticatorProvider = tokenRefreshAuthenticatorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.chuckerInterceptorProvider = chuckerInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates arguments left to right, so the header provider is asked first and the
    // chucker provider last; a provider that throws stops the build before later ones are asked.
    return provideOkHttpClient((HeaderInterceptor) headerInterceptorProvider.get(), (AuthInterceptor) authInterceptorProvider.get(), (TokenRefreshAuthenticator) tokenRefreshAuthenticatorProvider.get(), (HttpLoggingInterceptor) loggingInterceptorProvider.get(), (ChuckerInterceptor) chuckerInterceptorProvider.get());
  }

  /**
   * Argument order must match the constructor exactly: header, auth, authenticator, logging,
   * chucker. Swapping two Provider arguments still compiles, since all share one type, but
   * then fails at get() time.
   */
  public static NetworkModule_ProvideOkHttpClientFactory create(
      Provider headerInterceptorProvider,
      Provider authInterceptorProvider,
      Provider tokenRefreshAuthenticatorProvider,
      Provider loggingInterceptorProvider,
      Provider chuckerInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(headerInterceptorProvider, authInterceptorProvider, tokenRefreshAuthenticatorProvider, loggingInterceptorProvider, chuckerInterceptorProvider);
  }

  /**
   * Static entry that skips the providers: callers pass ready instances and get the module's
   * client, with the same null check as get().
   */
  public static OkHttpClient provideOkHttpClient(HeaderInterceptor headerInterceptor,
      AuthInterceptor authInterceptor,
      TokenRefreshAuthenticator tokenRefreshAuthenticator,
      HttpLoggingInterceptor loggingInterceptor, ChuckerInterceptor chuckerInterceptor) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpClient(headerInterceptor, authInterceptor, tokenRefreshAuthenticator, loggingInterceptor, chuckerInterceptor));
  }
}
