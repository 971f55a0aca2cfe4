/*
 * Groups two nested holders: BindsModule maps GiftsViewModel to the ViewModel type through an
 * abstract binding, and KeyModule's provide always returns true.
 */
package co.brivedex.imis.feature.gifts.presentation;

import androidx.lifecycle.ViewModel;

public final class GiftsViewModel_HiltModules {
  private GiftsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(GiftsViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
