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
public final class GetNotificationsUseCase_Factory implements c_2 {
  private final c_2 repositoryProvider;

  private GetNotificationsUseCase_Factory(c_2 repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetNotificationsUseCase get() {
    // A new use case on every call; the repository instance depends on how the repository provider
    // is scoped.
    return newInstance((NotificationsRepository) repositoryProvider.get());
  }

  public static GetNotificationsUseCase_Factory create(
      c_2 repositoryProvider) {
    return new GetNotificationsUseCase_Factory(repositoryProvider);
  }

  // Builds the use case directly, so it can be created without the provider wrapper.
  public static GetNotificationsUseCase newInstance(NotificationsRepository repository) {
    return new GetNotificationsUseCase(repository);
  }
}
