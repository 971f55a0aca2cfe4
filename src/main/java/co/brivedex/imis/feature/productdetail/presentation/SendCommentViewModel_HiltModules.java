/*
 * Groups two non-instantiable modules for SendCommentViewModel: BindsModule declares it as a
 * ViewModel through an abstract signature, and KeyModule returns a constant true.
 */
package co.brivedex.imis.feature.productdetail.presentation;

import androidx.lifecycle.ViewModel;

public final class SendCommentViewModel_HiltModules {
  private SendCommentViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SendCommentViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
