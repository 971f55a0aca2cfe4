/*
 * Dagger provider that builds a new NotificationChannelManager on each get call. create only
 * stores the Context provider, so no Context is resolved until get runs.
 */
package co.brivedex.imis.core.notifications;

import android.content.Context;

import dagger.internal.Provider;

public final class NotificationChannelManager_Factory implements Provider {
    private final Provider contextProvider;

    private NotificationChannelManager_Factory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static NotificationChannelManager_Factory create(
            Provider contextProvider) {
        return new NotificationChannelManager_Factory(contextProvider);
    }

    public static NotificationChannelManager newInstance(Context context) {
        return new NotificationChannelManager(context);
    }

    @Override
    public NotificationChannelManager get() {
        // The provider is raw, so a non-Context result fails here with ClassCastException.
        return newInstance((Context) contextProvider.get());
    }
}
