/*
 * Calls one of three destination functions that each need an extra string, routeArg, which is
 * captured at construction alongside navController. invoke unpacks the four Compose navigation
 * content arguments. It then passes routeArg as the second argument of whichever function
 * routeIndex picks. routeArg is forwarded exactly as given, null included.
 */
package co.brivedex.imis.navigation.graph;

import kotlin.jvm.functions.Function4;

import navigation.AppNavController;

import androidx.compose.animation.AnimatedContentScope;

import androidx.navigation.NavBackStackEntry;

import androidx.compose.runtime.Composer;

public final class NavGraphComposableWithArg implements Function4 {
    public final int routeIndex;
    public final String routeArg;
    public final AppNavController navController;

    /**
     * The two-argument form fixes routeIndex at 0, so those instances always select
     * composeAddressForm.
     */
    public NavGraphComposableWithArg(AppNavController navController, String routeArg) {
        this.routeIndex = 0;
        this.navController = navController;
        this.routeArg = routeArg;
    }

    /**
     * Index 1 selects orderTrackingScreen; any other value except 0, such as 2 or a negative
     * number, reaches marketDetailContent.
     */
    public NavGraphComposableWithArg(AppNavController navController, int graphIndex, String routeArg) {
        this.routeIndex = graphIndex;
        this.routeArg = routeArg;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2, Object arg3) {
        switch (routeIndex) {
            case 0: {
                AnimatedContentScope composableScope = (AnimatedContentScope) arg0;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;
                
                return AccountNavGraphKt.composeAddressForm(navController, routeArg, composableScope, backStackEntry, composer, changed);
            }
            case 1: {
                AnimatedContentScope composableScope = (AnimatedContentScope) arg0;
                NavBackStackEntry backStackEntry = (NavBackStackEntry) arg1;
                Composer composer = (Composer) arg2;
                int changed = (Integer) arg3;

                return CommerceNavGraphKt.orderTrackingScreen(navController, routeArg, composableScope, backStackEntry, composer, changed);
            }
        }

        // Shared fallback after the switch; unboxing arg3 here, as in each case, throws
        // NullPointerException on null.
        AnimatedContentScope composableScope = (AnimatedContentScope) arg0;
        NavBackStackEntry backStackEntry = (NavBackStackEntry) arg1;
        Composer composer = (Composer) arg2;
        int changed = (Integer) arg3;

        return MarketsNavGraphKt.marketDetailContent(navController, routeArg, composableScope, backStackEntry, composer, changed);
    }
}
