/*
 * Keeps ProfileViewModel referenced and stores its class name for the key module's provide entry.
 */
package co.brivedex.imis.feature.profile.presentation;

public final class ProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ProfileViewModel keepFieldType;

  public static String lazyClassKeyName = "co.brivedex.imis.feature.profile.presentation.ProfileViewModel";
}
