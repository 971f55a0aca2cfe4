/*
 * Groups two nested holders for AddressMapPickerViewModel. BindsModule exposes the view model as a
 * ViewModel through an abstract method. KeyModule's static provide() returns the constant true.
 */
package co.brivedex.imis.feature.addresses.presentation;

import androidx.lifecycle.ViewModel;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AddressMapPickerViewModel_HiltModules {
  private AddressMapPickerViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AddressMapPickerViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
