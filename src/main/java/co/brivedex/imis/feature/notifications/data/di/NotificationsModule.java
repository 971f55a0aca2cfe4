/*
 * Declares, with no body, how the concrete DefaultNotificationsRepository maps to the
 * NotificationsRepository interface.
 */
package co.brivedex.imis.feature.notifications.data.di;

import co.brivedex.imis.feature.notifications.data.repository.DefaultNotificationsRepository;
import co.brivedex.imis.feature.notifications.domain.repository.NotificationsRepository;

public abstract class NotificationsModule {

    /**
     * The parameter and return types define the mapping, and nothing here constructs either type.
     */
    public abstract NotificationsRepository bindNotificationsRepository(
            DefaultNotificationsRepository repository
    );
}
