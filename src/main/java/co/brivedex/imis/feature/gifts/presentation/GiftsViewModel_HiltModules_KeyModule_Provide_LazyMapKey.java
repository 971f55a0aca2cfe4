/*
 * Like the binds holder, keeps GiftsViewModel's qualified name and a field of that type.
 */
package co.brivedex.imis.feature.gifts.presentation;

public final class GiftsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static GiftsViewModel keepFieldType;

  public static String lazyClassKeyName = "co.brivedex.imis.feature.gifts.presentation.GiftsViewModel";
}
