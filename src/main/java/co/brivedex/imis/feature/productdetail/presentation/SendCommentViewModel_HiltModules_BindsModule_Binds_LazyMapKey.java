/*
 * Holds SendCommentViewModel's fully qualified name as text, which does not follow renames or
 * moves of that class.
 */
package co.brivedex.imis.feature.productdetail.presentation;

public final class SendCommentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "co.brivedex.imis.feature.productdetail.presentation.SendCommentViewModel";

  static SendCommentViewModel keepFieldType;
}
