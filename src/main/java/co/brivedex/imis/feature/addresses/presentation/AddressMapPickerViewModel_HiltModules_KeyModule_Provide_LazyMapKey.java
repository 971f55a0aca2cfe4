/*
 * Holds the same string as the binds holder. Both must equal AddressMapPickerViewModel's actual
 * qualified name.
 */
package co.brivedex.imis.feature.addresses.presentation;

public final class AddressMapPickerViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "co.brivedex.imis.feature.addresses.presentation.AddressMapPickerViewModel";

  static AddressMapPickerViewModel keepFieldType;
}
