/*
 * Three no-argument actions share one class, chosen by variant, with their inputs kept in the
 * Object fields tab, navState, route and callbacks. Variant 0 builds a new SheetState. Variant 1
 * forwards to AuthRouteKt.onBackPressed. Variant 2 forwards to MainShellKt.onTabClick. Each
 * constructor fixes which object sits in which field, and invoke's casts hold only for that
 * layout.
 */
package app.ui.compose;

import android.content.Context;
import bf.Function0;
import bf.Function1;
import co.brivedex.imis.core.config.domain.BottomTab;
import co.brivedex.imis.feature.auth.ui.AuthRouteKt;
import co.brivedex.imis.navigation.MainShellKt;
import g2.MutableState;
import g2.State;

public final class NavigationAction implements Function0 {
    public final int variant;
    public final Object tab;
    public final Object navState;
    public final boolean expanded;
    public final Object route;
    public final Object callbacks;

    /**
     * Variant 0 layout: tab and navState hold the two callbacks, route holds the initial
     * SheetValue and callbacks holds the confirm function. Each invoke builds a fresh SheetState.
     */
    public NavigationAction(boolean expanded, Function0 onShow, Function0 onHide, SheetValue initialValue, Function1 confirmChange) {
        this.variant = 0;
        this.expanded = expanded;
        this.tab = onShow;
        this.navState = onHide;
        this.route = initialValue;
        this.callbacks = confirmChange;
    }

    /**
     * Variant 1 layout: navState holds the Context, tab holds the back callback, and route and
     * callbacks hold the two MutableState values. invoke reads route as a plain State.
     */
    public NavigationAction(boolean expanded, Context appContext, Function0 onBack, MutableState menuState, MutableState menuCallbacks) {
        this.variant = 1;
        this.expanded = expanded;
        this.navState = appContext;
        this.tab = onBack;
        this.route = menuState;
        this.callbacks = menuCallbacks;
    }

    /**
     * Variant 2 layout: isSelected is stored in expanded and becomes the third argument to
     * onTabClick.
     */
    public NavigationAction(BottomTab currentTab, j6.b0_2 navController, boolean isSelected, String route, State callbacks) {
        this.variant = 2;
        this.tab = currentTab;
        this.navState = navController;
        this.expanded = isSelected;
        this.route = route;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke() {
        // Any variant other than 0 or 1 runs the tab-click branch.
        switch (this.variant) {
            case 0:
                return new SheetState(this.expanded, (Function0) this.tab, (Function0) this.navState, (SheetValue) this.route, (Function1) this.callbacks);
            case 1:
                Context context = (Context) this.navState;
                Function0 function0 = (Function0) this.tab;
                State menuState = (State) this.route;
                MutableState mutableState = (MutableState) this.callbacks;
                return AuthRouteKt.onBackPressed(this.expanded, context, function0, menuState, mutableState);
            default:
                BottomTab bottomTab = (BottomTab) this.tab;
                j6.b0_2 navController = (j6.b0_2) this.navState;
                String str = (String) this.route;
                State state = (State) this.callbacks;
                return MainShellKt.onTabClick(bottomTab, navController, this.expanded, str, state);
        }
    }
}
