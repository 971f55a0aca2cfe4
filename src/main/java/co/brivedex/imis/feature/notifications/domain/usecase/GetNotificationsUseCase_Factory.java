/*
 * Supplies GetNotificationsUseCase instances for Dagger by resolving a NotificationsRepository
 * from the wrapped provider and passing it to the use case constructor.
 */
package co.brivedex.imis.feature.notifications.domain.usecase;

import co.brivedex.imis.feature.notifications.domain.repository.NotificationsRepository;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GetNotificationsUseCase_Factory implements Provider {
  // This is a raw provider, which is why get needs the cast.
  private final Provider repositoryProvider;

  private GetNotificationsUseCase_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetNotificationsUseCase get() {
    // Nothing is cached: each get resolves the repository again and constructs a new use case.
    return newInstance((NotificationsRepository) repositoryProvider.get());
  }

  public static GetNotificationsUseCase_Factory create(
      Provider repositoryProvider) {
    return new GetNotificationsUseCase_Factory(repositoryProvider);
  }

  public static GetNotificationsUseCase newInstance(NotificationsRepository repository) {
    return new GetNotificationsUseCase(repository);
  }
}
