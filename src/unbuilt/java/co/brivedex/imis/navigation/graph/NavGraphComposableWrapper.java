/*
 * Routes a Compose navigation content call to one of five destination functions, chosen by
 * graphIndex. Each target receives the captured navController and contentBuilder, a Function0 this
 * class never invokes itself. After those come the scope, back stack entry, composer and change
 * flags unpacked from the call. Every branch reads the arguments the same way, so the index
 * changes only which function runs.
 */
package co.brivedex.imis.navigation.graph;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;

import navigation.AppNavController;

import androidx.compose.animation.AnimatedContentScope;

import androidx.navigation.NavBackStackEntry;

import androidx.compose.runtime.Composer;

public final class NavGraphComposableWrapper implements Function4 {
    /**
     * 0 selects composeAuthRequiredWallet, 1 authRequiredPaymentScreen, 2
     * authRequiredFavoritesContent and 3 authRequiredPreorderContent; anything else selects
     * authRequiredNotificationsContent.
     */
    public final int graphIndex;
    public final AppNavController navController;
    /**
     * Passed on unchanged to every target; whether and when it runs is decided there, not here.
     */
    public final Function0 contentBuilder;

    /**
     * As in NavGraphComposableBuilder, the index is the last constructor argument although it is
     * the first field.
     */
    public NavGraphComposableWrapper(AppNavController navController, Function0 contentBuilder, int graphIndex) {
        this.graphIndex = graphIndex;
        this.navController = navController;
        this.contentBuilder = contentBuilder;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2, Object arg3) {
        switch (graphIndex) {
            case 0: {
                AnimatedContentScope composableScope = (AnimatedContentScope) arg0;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;

                return AccountNavGraphKt.composeAuthRequiredWallet(navController, contentBuilder, composableScope, backStackEntry, composer, changed);
            }
            case 1: {
                AnimatedContentScope composableScope = (AnimatedContentScope) arg0;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;

                return CommerceNavGraphKt.authRequiredPaymentScreen(navController, contentBuilder, composableScope, backStackEntry, composer, changed);
            }
            case 2: {
                AnimatedContentScope composableScope = (AnimatedContentScope) arg0;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;

                return ContentNavGraphKt.authRequiredFavoritesContent(navController, contentBuilder, composableScope, backStackEntry, composer, changed);
            }
            case 3: {
                AnimatedContentScope composableScope = (AnimatedContentScope) arg0;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;

                return ContentNavGraphKt.authRequiredPreorderContent(navController, contentBuilder, composableScope, backStackEntry, composer, changed);
            }
        }

        // For example, graphIndex 7 skips all four cases and lands here.
        AnimatedContentScope composableScope = (AnimatedContentScope) arg0;
        NavBackStackEntry backStackEntry = (NavBackStackEntry) arg1;
        Composer composer = (Composer) arg2;
        int changed = (Integer) arg3;

        return ContentNavGraphKt.authRequiredNotificationsContent(navController, contentBuilder, composableScope, backStackEntry, composer, changed);
    }
}
