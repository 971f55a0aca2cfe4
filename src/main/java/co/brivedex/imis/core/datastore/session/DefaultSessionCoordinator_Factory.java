/*
 * Builds DefaultSessionCoordinator objects for Dagger: each get call fetches a
 * SessionLocalDataSource from the held provider and passes it to newInstance.
 */
package co.brivedex.imis.core.datastore.session;

import dagger.internal.Provider;

public final class DefaultSessionCoordinator_Factory implements Provider {
  private final Provider sessionLocalDataSourceProvider;

  private DefaultSessionCoordinator_Factory(
      Provider sessionLocalDataSourceProvider) {
    this.sessionLocalDataSourceProvider = sessionLocalDataSourceProvider;
  }

  @Override
  public DefaultSessionCoordinator get() {
    return newInstance((SessionLocalDataSource) sessionLocalDataSourceProvider.get());
  }

  public static DefaultSessionCoordinator_Factory create(
      Provider sessionLocalDataSourceProvider) {
    return new DefaultSessionCoordinator_Factory(sessionLocalDataSourceProvider);
  }

  /**
   * Builds a coordinator from a SessionLocalDataSource the caller already holds, with no provider
   * involved; get also goes through here.
   */
  public static DefaultSessionCoordinator newInstance(
      SessionLocalDataSource sessionLocalDataSource) {
    return new DefaultSessionCoordinator(sessionLocalDataSource);
  }
}
