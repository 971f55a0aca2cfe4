/*
 * Injects the one ImisApplication field: create wraps a provider, and injectMembers pulls a value
 * from it on each call and writes it through the static helper.
 */
package co.brivedex.imis;

import co.brivedex.imis.core.notifications.NotificationChannelManager;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ImisApplication_MembersInjector implements MembersInjector<ImisApplication> {
  private final Provider<NotificationChannelManager> notificationChannelManagerProvider;

  private ImisApplication_MembersInjector(
      Provider<NotificationChannelManager> notificationChannelManagerProvider) {
    this.notificationChannelManagerProvider = notificationChannelManagerProvider;
  }

  @Override
  public void injectMembers(ImisApplication instance) {
    // get is called at injection time, not at construction, so no manager is requested until an
    // instance is injected.
    injectNotificationChannelManager(instance, notificationChannelManagerProvider.get());
  }

  public static MembersInjector<ImisApplication> create(
      Provider<NotificationChannelManager> notificationChannelManagerProvider) {
    return new ImisApplication_MembersInjector(notificationChannelManagerProvider);
  }

  // Static, so a component can assign the field without an injector instance; the value is written
  // as given.
  public static void injectNotificationChannelManager(ImisApplication instance,
      NotificationChannelManager notificationChannelManager) {
    instance.notificationChannelManager = notificationChannelManager;
  }
}
