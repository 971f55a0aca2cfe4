/*
 * Declares two pieces for BlogViewModel: an abstract binds to the ViewModel type, and a KeyModule
 * whose provide returns true.
 */
package co.brivedex.imis.feature.blog.presentation;

import androidx.lifecycle.ViewModel;

public final class BlogViewModel_HiltModules {
  private BlogViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(BlogViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
