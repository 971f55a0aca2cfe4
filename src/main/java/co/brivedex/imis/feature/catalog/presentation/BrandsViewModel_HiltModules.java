/*
 * Groups two nested holders for BrandsViewModel: KeyModule answers a constant true, and
 * BindsModule declares an abstract method exposing BrandsViewModel as an androidx ViewModel.
 */
package co.brivedex.imis.feature.catalog.presentation;

import androidx.lifecycle.ViewModel;

public final class BrandsViewModel_HiltModules {
  private BrandsViewModel_HiltModules() {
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

    public abstract ViewModel binds(BrandsViewModel viewModel);
  }
}
