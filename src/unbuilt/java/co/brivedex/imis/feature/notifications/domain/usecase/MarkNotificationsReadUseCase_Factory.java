package co.brivedex.imis.feature.notifications.domain.usecase;

import co.brivedex.imis.feature.notifications.domain.repository.NotificationsRepository;

import ke.c_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MarkNotificationsReadUseCase_Factory implements c_2 {
  private final c_2 repositoryProvider;

  private MarkNotificationsReadUseCase_Factory(
      c_2 repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MarkNotificationsReadUseCase get() {
    // Each get creates a separate use case instance; the cast fails if the repository binding
    // supplies a different type.
    return newInstance((NotificationsRepository) repositoryProvider.get());
  }

  public static MarkNotificationsReadUseCase_Factory create(
      c_2 repositoryProvider) {
    return new MarkNotificationsReadUseCase_Factory(repositoryProvider);
  }

  // Builds the use case from an already resolved repository.
  public static MarkNotificationsReadUseCase newInstance(NotificationsRepository repository) {
    return new MarkNotificationsReadUseCase(repository);
  }
}
