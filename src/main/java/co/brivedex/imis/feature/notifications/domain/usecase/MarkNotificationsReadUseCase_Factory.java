/*
 * Supplies MarkNotificationsReadUseCase instances for Dagger from a single repository provider,
 * which is fixed through create because the constructor is private.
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
public final class MarkNotificationsReadUseCase_Factory implements Provider {
  private final Provider repositoryProvider;

  private MarkNotificationsReadUseCase_Factory(
      Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MarkNotificationsReadUseCase get() {
    // The raw provider result is cast to NotificationsRepository, so a mismatched binding throws
    // ClassCastException here.
    return newInstance((NotificationsRepository) repositoryProvider.get());
  }

  public static MarkNotificationsReadUseCase_Factory create(
      Provider repositoryProvider) {
    return new MarkNotificationsReadUseCase_Factory(repositoryProvider);
  }

  public static MarkNotificationsReadUseCase newInstance(NotificationsRepository repository) {
    // Uses no provider, so a repository can be passed in directly.
    return new MarkNotificationsReadUseCase(repository);
  }
}
