/*
 * Groups two nested holders for SupportViewModel: BindsModule declares an abstract binding from
 * SupportViewModel to ViewModel, and KeyModule returns a constant flag.
 */
package co.brivedex.imis.feature.support.presentation;

import androidx.lifecycle.ViewModel;

public final class SupportViewModel_HiltModules {
  private SupportViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SupportViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns true unconditionally; it takes no input.
     */
    public static boolean provide() {
      return true;
    }
  }
}
