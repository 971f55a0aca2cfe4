/*
 * Holds the same class-name string for the key module's provide entry, with a typed field that
 * keeps EditProfileViewModel referenced.
 */
package co.brivedex.imis.feature.profile.presentation;

public final class EditProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static EditProfileViewModel keepFieldType;

  public static String lazyClassKeyName = "co.brivedex.imis.feature.profile.presentation.EditProfileViewModel";
}
