/*
 * Holds two non-instantiable modules for SendQuestionViewModel: BindsModule maps it to ViewModel
 * through an abstract method, and KeyModule supplies a constant true.
 */
package co.brivedex.imis.feature.productdetail.presentation;

import androidx.lifecycle.ViewModel;

public final class SendQuestionViewModel_HiltModules {
  private SendQuestionViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SendQuestionViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
