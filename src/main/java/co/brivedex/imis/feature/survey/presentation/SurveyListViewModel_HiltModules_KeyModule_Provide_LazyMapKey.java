package co.brivedex.imis.feature.survey.presentation;

/**
 * Holds the view model's class name used as a lazy map key.
 */
public final class SurveyListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Keeps the view model's type referenced beside its key.
   */
  static SurveyListViewModel keepFieldType;

  /**
   * Must stay equal to SurveyListViewModel's fully qualified name.
   */
  public static String lazyClassKeyName = "co.brivedex.imis.feature.survey.presentation.SurveyListViewModel";
}
