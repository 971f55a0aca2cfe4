/*
 * Groups two nested holders for SurveyListViewModel. BindsModule exposes it as a plain ViewModel,
 * and KeyModule's provide() always returns true.
 */
package co.brivedex.imis.feature.survey.presentation;

import androidx.lifecycle.ViewModel;

public final class SurveyListViewModel_HiltModules {
  private SurveyListViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(SurveyListViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      // Constant result; the value carries no data about the view model.
      return true;
    }
  }
}
