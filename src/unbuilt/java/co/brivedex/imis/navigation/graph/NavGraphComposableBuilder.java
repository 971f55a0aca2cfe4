/*
 * Sends a four-argument Compose navigation content call to one of four destination functions,
 * chosen by graphIndex, which is fixed at construction. Each call unpacks the arguments as
 * animated content scope, back stack entry, composer and change flags. It then forwards them after
 * the captured navController and innerBuilder. innerBuilder is never invoked here; it is only
 * handed on to the chosen function.
 */
package co.brivedex.imis.navigation.graph;

import kotlin.jvm.functions.Function4;
import functions.OneArgFunction;

import navigation.AppNavController;

import androidx.compose.animation.AnimatedContentScope;

import androidx.navigation.NavBackStackEntry;

import androidx.compose.runtime.Composer;

public final class NavGraphComposableBuilder implements Function4 {
    /**
     * 0 selects composeProfile, 1 checkoutScreen and 2 paymentResultScreen; any other value,
     * negative ones included, selects homeScreen.
     */
    public final int graphIndex;
    public final AppNavController navController;
    public final OneArgFunction innerBuilder;

    /**
     * Parameter order differs from field order: the index comes last here.
     */
    public NavGraphComposableBuilder(AppNavController navController, OneArgFunction innerBuilder, int graphIndex) {
        this.graphIndex = graphIndex;
        this.navController = navController;
        this.innerBuilder = innerBuilder;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2, Object arg3) {
        switch (graphIndex) {
            case 0: {
                AnimatedContentScope composableScope = (AnimatedContentScope) arg0;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) arg1;
                Composer composer = (Composer) arg2;
                // Unboxing arg3 throws NullPointerException if the change flags arrive as null,
                // and the same holds in every branch.
                int changed = (Integer) arg3;

                return AccountNavGraphKt.composeProfile(this.navController, this.innerBuilder, composableScope, backStackEntry, composer, changed);
            }
            case 1: {
                AnimatedContentScope composableScope = (AnimatedContentScope) arg0;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                
                return CommerceNavGraphKt.checkoutScreen(this.navController, this.innerBuilder, composableScope, backStackEntry, composer, changed);
            }
            case 2: {
                AnimatedContentScope composableScope = (AnimatedContentScope) arg0;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                
                return CommerceNavGraphKt.paymentResultScreen(this.navController, this.innerBuilder, composableScope, backStackEntry, composer, changed);
            }
        }

        // Reached for every index without a case; for example, graphIndex 5 renders through
        // HomeCatalogNavGraphKt.homeScreen.
        AnimatedContentScope composableScope = (AnimatedContentScope) arg0;
        NavBackStackEntry backStackEntry = (NavBackStackEntry) arg1;
        Composer composer = (Composer) arg2;
        int changed = (Integer) arg3;

        return HomeCatalogNavGraphKt.homeScreen(this.navController, this.innerBuilder, composableScope, backStackEntry, composer, changed);
    }
}
