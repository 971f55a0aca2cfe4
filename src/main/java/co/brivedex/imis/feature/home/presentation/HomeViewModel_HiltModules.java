/*
 * Holds HomeViewModel's Hilt modules: BindsModule binds it as a ViewModel, and KeyModule's
 * provide() returns a constant true entry.
 */
package co.brivedex.imis.feature.home.presentation;

import androidx.lifecycle.ViewModel;

public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(HomeViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }
}
