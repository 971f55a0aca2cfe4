/*
 * Provider for AuthInterceptor: get() takes a SessionLocalDataSource from the held provider and
 * builds a new interceptor around it on every call, so two calls give two interceptors that share
 * whatever data source the provider returns.
 */
package co.brivedex.imis.core.network.interceptor;

import co.brivedex.imis.core.datastore.session.SessionLocalDataSource;

import dagger.internal.Provider;

public final class AuthInterceptor_Factory implements Provider {
  private final Provider sessionLocalDataSourceProvider;

  private AuthInterceptor_Factory(Provider sessionLocalDataSourceProvider) {
    this.sessionLocalDataSourceProvider = sessionLocalDataSourceProvider;
  }

  @Override
  public AuthInterceptor get() {
    return newInstance((SessionLocalDataSource) sessionLocalDataSourceProvider.get());
  }

  public static AuthInterceptor_Factory create(Provider sessionLocalDataSourceProvider) {
    return new AuthInterceptor_Factory(sessionLocalDataSourceProvider);
  }

  public static AuthInterceptor newInstance(SessionLocalDataSource sessionLocalDataSource) {
    return new AuthInterceptor(sessionLocalDataSource);
  }
}
