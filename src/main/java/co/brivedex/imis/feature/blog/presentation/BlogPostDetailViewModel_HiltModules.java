/*
 * Groups an abstract binds that maps BlogPostDetailViewModel to the ViewModel type with a
 * KeyModule whose provide always returns true.
 */
package co.brivedex.imis.feature.blog.presentation;

import androidx.lifecycle.ViewModel;

public final class BlogPostDetailViewModel_HiltModules {
  private BlogPostDetailViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(BlogPostDetailViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
