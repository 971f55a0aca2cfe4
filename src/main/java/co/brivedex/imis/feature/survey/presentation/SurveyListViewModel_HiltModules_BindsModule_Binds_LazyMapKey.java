package co.brivedex.imis.feature.survey.presentation;

/**
 * Holds the view model's class name used as a lazy map key.
 */
public final class SurveyListViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Keeps a field of the view model's type so the type stays referenced beside its key.
   */
  static SurveyListViewModel keepFieldType;

  /**
   * Must match the view model's fully qualified name, because lookups are keyed by this string.
   */
  public static String lazyClassKeyName = "co.brivedex.imis.feature.survey.presentation.SurveyListViewModel";
}
