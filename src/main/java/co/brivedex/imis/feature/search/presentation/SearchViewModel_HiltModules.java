/*
 * Pairs SearchViewModel with two holders: BindsModule's abstract binds maps SearchViewModel to
 * ViewModel, and KeyModule's provide returns true unconditionally.
 */
package co.brivedex.imis.feature.search.presentation;

import androidx.lifecycle.ViewModel;

public final class SearchViewModel_HiltModules {
  private SearchViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SearchViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
