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
public final class MarkAllNotificationsReadUseCase_Factory implements c_2 {
  private final c_2 repositoryProvider;

  private MarkAllNotificationsReadUseCase_Factory(
      c_2 repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MarkAllNotificationsReadUseCase get() {
    // Each get builds a new use case around whatever repository the provider currently yields; the
    // cast fails if the binding is of another type.
    return newInstance((NotificationsRepository) repositoryProvider.get());
  }

  public static MarkAllNotificationsReadUseCase_Factory create(
      c_2 repositoryProvider) {
    return new MarkAllNotificationsReadUseCase_Factory(repositoryProvider);
  }

  // Direct construction path, usable without the provider.
  public static MarkAllNotificationsReadUseCase newInstance(NotificationsRepository repository) {
    return new MarkAllNotificationsReadUseCase(repository);
  }
}
