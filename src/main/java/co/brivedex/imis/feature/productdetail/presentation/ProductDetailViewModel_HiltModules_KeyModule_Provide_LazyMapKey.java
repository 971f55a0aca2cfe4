/*
 * Holds the ProductDetailViewModel class name as a static string key, alongside a static field of
 * that type.
 */
package co.brivedex.imis.feature.productdetail.presentation;

public final class ProductDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ProductDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "co.brivedex.imis.feature.productdetail.presentation.ProductDetailViewModel";
}
