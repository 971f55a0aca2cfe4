package co.brivedex.imis.feature.blog.presentation;

import dagger.internal.Provider;

/**
 * Exposes KeyModule.provide() as a Provider<Boolean>. get() boxes the static result, which is
 * always true, and create hands every caller the same single instance instead of building a new
 * one.
 */
public final class BlogPostDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BlogPostDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BlogPostDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder class is initialised on the first create() call, so the shared instance is
   * built only then.
   */
  public static final class InstanceHolder {
    static final BlogPostDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BlogPostDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
