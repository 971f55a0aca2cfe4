/*
 * Holds the fully qualified ProductCommentsViewModel class name as a static string key, next to a
 * static field declared with that view model's type.
 */
package co.brivedex.imis.feature.productdetail.presentation;

public final class ProductCommentsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ProductCommentsViewModel keepFieldType;

  public static String lazyClassKeyName = "co.brivedex.imis.feature.productdetail.presentation.ProductCommentsViewModel";
}
