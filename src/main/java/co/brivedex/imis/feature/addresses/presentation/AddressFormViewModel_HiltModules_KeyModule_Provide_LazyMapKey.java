/*
 * Holds the same key string as the binds holder. Both literals must match AddressFormViewModel's
 * real qualified name.
 */
package co.brivedex.imis.feature.addresses.presentation;

public final class AddressFormViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "co.brivedex.imis.feature.addresses.presentation.AddressFormViewModel";

  static AddressFormViewModel keepFieldType;
}
