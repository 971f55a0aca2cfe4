/*
 * Assembles NotificationsViewModel for Dagger from five use case providers. Three are
 * notifications use cases (get, mark all read, mark read) and two are unread-count use cases from
 * core config (decrement, clear). create stores the providers. get resolves each one in
 * constructor order and passes the results to newInstance, which calls the view model constructor.
 */
package co.brivedex.imis.feature.notifications.presentation;

import co.brivedex.imis.core.config.domain.ClearUnreadNotificationsCountUseCase;
import co.brivedex.imis.core.config.domain.DecrementUnreadNotificationsCountUseCase;
import co.brivedex.imis.feature.notifications.domain.usecase.GetNotificationsUseCase;
import co.brivedex.imis.feature.notifications.domain.usecase.MarkAllNotificationsReadUseCase;
import co.brivedex.imis.feature.notifications.domain.usecase.MarkNotificationsReadUseCase;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NotificationsViewModel_Factory implements Provider {
  // The five raw providers map one to one, in this order, onto the view model constructor
  // parameters. Swapping two would still compile in create but fail in get with
  // ClassCastException.
  private final Provider getNotificationsUseCaseProvider;

  private final Provider markAllNotificationsReadUseCaseProvider;

  private final Provider markNotificationsReadUseCaseProvider;

  private final Provider decrementUnreadNotificationsCountUseCaseProvider;

  private final Provider clearUnreadNotificationsCountUseCaseProvider;

  private NotificationsViewModel_Factory(
      Provider getNotificationsUseCaseProvider,
      Provider markAllNotificationsReadUseCaseProvider,
      Provider markNotificationsReadUseCaseProvider,
      Provider decrementUnreadNotificationsCountUseCaseProvider,
      Provider clearUnreadNotificationsCountUseCaseProvider) {
    this.getNotificationsUseCaseProvider = getNotificationsUseCaseProvider;
    this.markAllNotificationsReadUseCaseProvider = markAllNotificationsReadUseCaseProvider;
    this.markNotificationsReadUseCaseProvider = markNotificationsReadUseCaseProvider;
    this.decrementUnreadNotificationsCountUseCaseProvider = decrementUnreadNotificationsCountUseCaseProvider;
    this.clearUnreadNotificationsCountUseCaseProvider = clearUnreadNotificationsCountUseCaseProvider;
  }

  @Override
  public NotificationsViewModel get() {
    // Each call resolves all five providers again and returns a new view model. Any sharing of the
    // use cases comes from how those providers were built, not from this factory.
    return newInstance((GetNotificationsUseCase) getNotificationsUseCaseProvider.get(), (MarkAllNotificationsReadUseCase) markAllNotificationsReadUseCaseProvider.get(), (MarkNotificationsReadUseCase) markNotificationsReadUseCaseProvider.get(), (DecrementUnreadNotificationsCountUseCase) decrementUnreadNotificationsCountUseCaseProvider.get(), (ClearUnreadNotificationsCountUseCase) clearUnreadNotificationsCountUseCaseProvider.get());
  }

  public static NotificationsViewModel_Factory create(
      Provider getNotificationsUseCaseProvider,
      Provider markAllNotificationsReadUseCaseProvider,
      Provider markNotificationsReadUseCaseProvider,
      Provider decrementUnreadNotificationsCountUseCaseProvider,
      Provider clearUnreadNotificationsCountUseCaseProvider) {
    // The only way to get the factory, since the constructor is private.
    return new NotificationsViewModel_Factory(getNotificationsUseCaseProvider, markAllNotificationsReadUseCaseProvider, markNotificationsReadUseCaseProvider, decrementUnreadNotificationsCountUseCaseProvider, clearUnreadNotificationsCountUseCaseProvider);
  }

  // Used by get and usable directly with ready use cases. It adds no checks, so null arguments go
  // straight to the constructor.
  public static NotificationsViewModel newInstance(GetNotificationsUseCase getNotificationsUseCase,
      MarkAllNotificationsReadUseCase markAllNotificationsReadUseCase,
      MarkNotificationsReadUseCase markNotificationsReadUseCase,
      DecrementUnreadNotificationsCountUseCase decrementUnreadNotificationsCountUseCase,
      ClearUnreadNotificationsCountUseCase clearUnreadNotificationsCountUseCase) {
    return new NotificationsViewModel(getNotificationsUseCase, markAllNotificationsReadUseCase, markNotificationsReadUseCase, decrementUnreadNotificationsCountUseCase, clearUnreadNotificationsCountUseCase);
  }
}
