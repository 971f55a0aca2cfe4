/*
 * Supplies MarkAllNotificationsReadUseCase instances for Dagger: get resolves the repository from
 * the stored provider and hands it to newInstance, which calls the constructor.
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
public final class MarkAllNotificationsReadUseCase_Factory implements Provider {
  private final Provider repositoryProvider;

  private MarkAllNotificationsReadUseCase_Factory(
      Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MarkAllNotificationsReadUseCase get() {
    // Every call builds a new use case, and whether the repository itself is shared depends on the
    // provider passed to create.
    return newInstance((NotificationsRepository) repositoryProvider.get());
  }

  public static MarkAllNotificationsReadUseCase_Factory create(
      Provider repositoryProvider) {
    return new MarkAllNotificationsReadUseCase_Factory(repositoryProvider);
  }

  // Lets callers build the use case directly from a repository.
  public static MarkAllNotificationsReadUseCase newInstance(NotificationsRepository repository) {
    return new MarkAllNotificationsReadUseCase(repository);
  }
}
