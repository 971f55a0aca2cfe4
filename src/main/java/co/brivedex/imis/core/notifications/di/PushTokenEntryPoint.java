/*
 * Declares three accessor methods, one per push component. A caller holding an implementation can
 * fetch the registrar, channel manager and presenter without constructing them.
 */
package co.brivedex.imis.core.notifications.di;

import co.brivedex.imis.core.notifications.NotificationChannelManager;
import co.brivedex.imis.core.notifications.PushNotificationPresenter;
import co.brivedex.imis.core.notifications.PushTokenRegistrar;

/**
 * Accessors for the push-notification components.
 */
public interface PushTokenEntryPoint {
    PushTokenRegistrar pushTokenRegistrar();
    NotificationChannelManager notificationChannelManager();
    PushNotificationPresenter pushNotificationPresenter();
}
