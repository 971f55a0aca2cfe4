/*
 * Keeps the EditProfileViewModel type referenced through a typed static field and records its
 * fully qualified class name as a string key.
 */
package co.brivedex.imis.feature.profile.presentation;

public final class EditProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static EditProfileViewModel keepFieldType;

  public static String lazyClassKeyName = "co.brivedex.imis.feature.profile.presentation.EditProfileViewModel";
}
