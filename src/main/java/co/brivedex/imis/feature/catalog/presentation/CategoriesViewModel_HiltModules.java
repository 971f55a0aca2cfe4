/*
 * Groups two nested holders for CategoriesViewModel: KeyModule answers a constant true, and
 * BindsModule declares an abstract method exposing CategoriesViewModel as an androidx ViewModel.
 */
package co.brivedex.imis.feature.catalog.presentation;

import androidx.lifecycle.ViewModel;

public final class CategoriesViewModel_HiltModules {
  private CategoriesViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CategoriesViewModel viewModel);
  }
}
