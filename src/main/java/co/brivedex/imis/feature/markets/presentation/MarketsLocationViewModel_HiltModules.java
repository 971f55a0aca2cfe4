/*
 * Holds the two Hilt holders for MarketsLocationViewModel: KeyModule, whose provide always returns
 * true, and the abstract BindsModule, which exposes the view model as a ViewModel. None of the
 * three classes can be instantiated.
 */
package co.brivedex.imis.feature.markets.presentation;

import androidx.lifecycle.ViewModel;

public final class MarketsLocationViewModel_HiltModules {
    private MarketsLocationViewModel_HiltModules() {
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(MarketsLocationViewModel viewModel);
    }
}
