/*
 * Pairs StartupViewModel with two holders: BindsModule's abstract binds maps StartupViewModel to
 * ViewModel, while KeyModule's provide returns true unconditionally.
 */
package co.brivedex.imis.feature.startup.presentation;

import androidx.lifecycle.ViewModel;

public final class StartupViewModel_HiltModules {
  private StartupViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(StartupViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
