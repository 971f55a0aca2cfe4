/*
 * Holds two Hilt module shapes for EditProfileViewModel: one binds it as a ViewModel, the other
 * supplies a constant true key value.
 */
package co.brivedex.imis.feature.profile.presentation;

import androidx.lifecycle.ViewModel;

public final class EditProfileViewModel_HiltModules {
  private EditProfileViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(EditProfileViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }
}
