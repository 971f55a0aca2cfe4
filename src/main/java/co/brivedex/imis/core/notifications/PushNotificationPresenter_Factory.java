/*
 * Dagger provider that builds a new PushNotificationPresenter on each get call. create only stores
 * the Context provider, so the Context is resolved lazily inside get.
 */
package co.brivedex.imis.core.notifications;

import android.content.Context;

import dagger.internal.Provider;

public final class PushNotificationPresenter_Factory implements Provider {
    private final Provider contextProvider;

    private PushNotificationPresenter_Factory(Provider contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static PushNotificationPresenter_Factory create(
            Provider contextProvider) {
        return new PushNotificationPresenter_Factory(contextProvider);
    }

    public static PushNotificationPresenter newInstance(Context context) {
        return new PushNotificationPresenter(context);
    }

    @Override
    public PushNotificationPresenter get() {
        // The raw provider's result is cast, so a non-Context value fails here with
        // ClassCastException.
        return newInstance((Context) contextProvider.get());
    }
}
