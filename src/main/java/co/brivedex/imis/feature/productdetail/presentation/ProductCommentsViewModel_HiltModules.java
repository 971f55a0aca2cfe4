/*
 * Groups two nested holders for ProductCommentsViewModel. BindsModule exposes the view model as a
 * plain ViewModel, and KeyModule.provide returns true unconditionally.
 */
package co.brivedex.imis.feature.productdetail.presentation;

import androidx.lifecycle.ViewModel;

public final class ProductCommentsViewModel_HiltModules {
    private ProductCommentsViewModel_HiltModules() {
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(ProductCommentsViewModel vm);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }
}
