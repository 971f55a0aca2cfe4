/*
 * Turns a three-argument Kotlin function call into a single call of MainShellKt.mainContent.
 * Eleven values are captured once by the constructor and kept in final fields. Each invoke passes
 * those fields in their declaration order, followed by the three call arguments, so repeated calls
 * reuse the same state objects, controller and view model.
 */
package co.brivedex.imis.navigation;

import kotlin.jvm.functions.Function3;

import co.brivedex.imis.core.ui.snackbar.ImisSnackbarController;

import androidx.compose.foundation.layout.PaddingValues;

import state.MutableDelegateState;
import androidx.compose.runtime.Composer;
import state.DelegateState;

import navigation.AppNavController;

public final class MainShellLambda implements Function3 {
    public final ImisSnackbarController snackbarController;
    public final boolean showSnackbar;
    public final DelegateState firstState;
    public final DelegateState secondState;
    public final DelegateState thirdState;
    public final boolean enabled;
    public final AppNavController navController;
    public final String routeArg;
    public final String title;
    public final boolean showTopBar;
    public final MainShellViewModel viewModel;

    /**
     * The three state parameters must be MutableDelegateState, which the fields then hold under
     * the DelegateState type it is assignable to.
     */
    public MainShellLambda(ImisSnackbarController snackbarController, boolean showSnackbar, MutableDelegateState firstState, MutableDelegateState secondState, MutableDelegateState thirdState, boolean enabled, AppNavController navController, String routeArg, String title, boolean showTopBar, MainShellViewModel viewModel) {
        this.snackbarController = snackbarController;
        this.showSnackbar = showSnackbar;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.enabled = enabled;
        this.navController = navController;
        this.routeArg = routeArg;
        this.title = title;
        this.showTopBar = showTopBar;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        // The casts set the calling contract: arg0 must be PaddingValues, arg1 a Composer and arg2
        // an Integer. A wrong type throws ClassCastException, and a null arg2 throws
        // NullPointerException on unboxing.
        PaddingValues p1 = (PaddingValues) arg0;
        Composer p2 = (Composer) arg1;
        int p3 = (Integer) arg2;
        return MainShellKt.mainContent(snackbarController, showSnackbar, firstState, secondState, thirdState, enabled, navController, routeArg, title, showTopBar, viewModel, p1, p2, p3);
    }
}
