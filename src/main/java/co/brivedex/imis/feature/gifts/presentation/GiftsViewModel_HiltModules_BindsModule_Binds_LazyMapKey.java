/*
 * Stores GiftsViewModel's fully qualified name as a string key, with a field typed GiftsViewModel.
 */
package co.brivedex.imis.feature.gifts.presentation;

public final class GiftsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static GiftsViewModel keepFieldType;

  public static String lazyClassKeyName = "co.brivedex.imis.feature.gifts.presentation.GiftsViewModel";
}
