/*
 * Names AddressesViewModel by qualified name in a string, which a class rename won't update.
 */
package co.brivedex.imis.feature.addresses.presentation;

public final class AddressesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "co.brivedex.imis.feature.addresses.presentation.AddressesViewModel";

  static AddressesViewModel keepFieldType;
}
