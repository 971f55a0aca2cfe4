/*
 * Holds the same key string as the binds holder. It must match AddressesViewModel's qualified
 * name.
 */
package co.brivedex.imis.feature.addresses.presentation;

public final class AddressesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "co.brivedex.imis.feature.addresses.presentation.AddressesViewModel";

  static AddressesViewModel keepFieldType;
}
