/*
 * Keeps AddressFormViewModel's qualified name as a plain string. Renaming or moving the class
 * needs this literal changed too.
 */
package co.brivedex.imis.feature.addresses.presentation;

public final class AddressFormViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "co.brivedex.imis.feature.addresses.presentation.AddressFormViewModel";

  static AddressFormViewModel keepFieldType;
}
