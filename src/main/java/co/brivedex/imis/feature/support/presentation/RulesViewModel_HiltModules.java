/*
 * Groups two nested holders for RulesViewModel: BindsModule declares an abstract binding from
 * RulesViewModel to ViewModel, and KeyModule returns a constant flag.
 */
package co.brivedex.imis.feature.support.presentation;

import androidx.lifecycle.ViewModel;

public final class RulesViewModel_HiltModules {
  private RulesViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(RulesViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; RulesViewModel_HiltModules_KeyModule_ProvideFactory forwards here.
     */
    public static boolean provide() {
      return true;
    }
  }
}
