/*
 * Holds the fully qualified ProductQuestionsViewModel class name as a static string key, next to a
 * static field declared with that view model's type.
 */
package co.brivedex.imis.feature.productdetail.presentation;

public final class ProductQuestionsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ProductQuestionsViewModel keepFieldType;

  public static String lazyClassKeyName = "co.brivedex.imis.feature.productdetail.presentation.ProductQuestionsViewModel";
}
