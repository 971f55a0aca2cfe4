/*
 * Holds the two Hilt modules for ClubBarcodeScannerViewModel: BindsModule binds it as a ViewModel,
 * and KeyModule supplies a constant true entry.
 */
package co.brivedex.imis.feature.home.presentation;

import androidx.lifecycle.ViewModel;

public final class ClubBarcodeScannerViewModel_HiltModules {
  private ClubBarcodeScannerViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(ClubBarcodeScannerViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }
}
