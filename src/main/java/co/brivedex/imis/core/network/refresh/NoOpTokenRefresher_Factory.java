/*
 * Dagger provider for NoOpTokenRefresher. create returns one shared factory, held in
 * InstanceHolder and built on first access to that class. Each get call builds a new refresher
 * through newInstance.
 */
package co.brivedex.imis.core.network.refresh;

import dagger.internal.Provider;

public final class NoOpTokenRefresher_Factory implements Provider {
    public static NoOpTokenRefresher_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static NoOpTokenRefresher newInstance() {
        return new NoOpTokenRefresher();
    }

    @Override
    public NoOpTokenRefresher get() {
        return newInstance();
    }

    public static final class InstanceHolder {
        static final NoOpTokenRefresher_Factory INSTANCE =
                new NoOpTokenRefresher_Factory();

        private InstanceHolder() {
        }
    }
}
