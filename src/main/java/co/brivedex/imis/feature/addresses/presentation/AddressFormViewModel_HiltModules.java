/*
 * Groups two nested holders for AddressFormViewModel. BindsModule exposes the view model as a
 * ViewModel through an abstract method. KeyModule's static provide() always returns true.
 */
package co.brivedex.imis.feature.addresses.presentation;

import androidx.lifecycle.ViewModel;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AddressFormViewModel_HiltModules {
  private AddressFormViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AddressFormViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
