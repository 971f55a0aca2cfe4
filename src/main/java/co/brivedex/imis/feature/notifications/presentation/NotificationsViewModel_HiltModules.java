/*
 * Groups two holders for NotificationsViewModel: one declares it as a ViewModel, the other
 * supplies a constant flag.
 */
package co.brivedex.imis.feature.notifications.presentation;

import androidx.lifecycle.ViewModel;

public final class NotificationsViewModel_HiltModules {
  private NotificationsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(NotificationsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true and reads no state.
     */
    public static boolean provide() {
      return true;
    }
  }
}
