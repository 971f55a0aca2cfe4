/*
 * Groups two nested holders for registering PreorderViewModel. BindsModule declares a
 * PreorderViewModel exposed as a ViewModel, and KeyModule's provide always returns true.
 */
package co.brivedex.imis.feature.preorder.presentation;

import androidx.lifecycle.ViewModel;

public final class PreorderViewModel_HiltModules {
  private PreorderViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PreorderViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
