/*
 * Stores AddressMapPickerViewModel's qualified name as a string literal, which refactoring the
 * class will not update.
 */
package co.brivedex.imis.feature.addresses.presentation;

public final class AddressMapPickerViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "co.brivedex.imis.feature.addresses.presentation.AddressMapPickerViewModel";

  static AddressMapPickerViewModel keepFieldType;
}
