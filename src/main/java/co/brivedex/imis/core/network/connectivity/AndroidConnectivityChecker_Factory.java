/*
 * Supplies AndroidConnectivityChecker instances: create wraps a Context provider, and each get()
 * pulls a Context from it and passes it to newInstance, so every call builds a new checker.
 */
package co.brivedex.imis.core.network.connectivity;

import android.content.Context;

import dagger.internal.Provider;

public final class AndroidConnectivityChecker_Factory implements Provider {
  private final Provider contextProvider;

  private AndroidConnectivityChecker_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AndroidConnectivityChecker get() {
    // The raw Provider is cast to Context here, so a provider of another type fails only now, with
    // ClassCastException.
    return newInstance((Context) contextProvider.get());
  }

  public static AndroidConnectivityChecker_Factory create(Provider contextProvider) {
    return new AndroidConnectivityChecker_Factory(contextProvider);
  }

  public static AndroidConnectivityChecker newInstance(Context context) {
    return new AndroidConnectivityChecker(context);
  }
}
