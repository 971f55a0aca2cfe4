/*
 * Stores the ProductCommentsViewModel class name as a static string key, with a static field typed
 * as that view model.
 */
package co.brivedex.imis.feature.productdetail.presentation;

public final class ProductCommentsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ProductCommentsViewModel keepFieldType;

  public static String lazyClassKeyName = "co.brivedex.imis.feature.productdetail.presentation.ProductCommentsViewModel";
}
