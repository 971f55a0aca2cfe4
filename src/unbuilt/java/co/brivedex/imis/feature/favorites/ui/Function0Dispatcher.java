/*
 * Provides six zero-argument actions over one coroutine scope and one x state, picked by the
 * index. Cases 0 and 1 forward both values to observer functions in FavoritesScreenKt. The rest
 * check a condition on the state, launch a j1.j job in the scope built with 0 or 1, and return a
 * Boolean saying whether a launch happened.
 */
package co.brivedex.imis.feature.favorites.ui;

import j1.x;

import tf.v_2;

public final class Function0Dispatcher implements bf.a_2 {
    // Selects which lambda body invoke runs.
    public final int caseIndex;
    public final v_2 scope;
    public final x listState;

    public Function0Dispatcher(v_2 scope, x listState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.scope = scope;
        this.listState = listState;
    }

    /**
     * Sets the same fields as the other constructor with the first two parameters swapped, so
     * either argument order gives the same dispatcher.
     */
    public Function0Dispatcher(x listState, v_2 scope, int caseIndex) {
        this.caseIndex = caseIndex;
        this.listState = listState;
        this.scope = scope;
    }


    @Override
    public final Object invoke() {

        // Any index above 4 or below 0 lands in the default branch.
        return switch (this.caseIndex) {
            case 0 ->
                    FavoritesScreenKt.observeFavoritesPager(this.scope, this.listState);
            case 1 ->
                    FavoritesScreenKt.observeFavoritesLoad(this.scope, this.listState);
            case 2 -> {
                // Launches the page scroll only when the pager allows it and reports whether it did.
                x pagerState = this.listState;
                v_2 coroutineScope = this.scope;
                if (!pagerState.b()) {
                    yield Boolean.valueOf(false);
                }
                tf.x.y(coroutineScope, null, null, new j1.j(pagerState, null, 0), 3);
                yield Boolean.valueOf(true);
            }
            // Mirrors case 2 but gates on c() and builds j1.j with 1 instead of 0.
            case 3 -> {
                x pagerState = this.listState;
                v_2 coroutineScope = this.scope;
                if (!pagerState.c()) {
                    yield Boolean.valueOf(false);
                }
                tf.x.y(coroutineScope, null, null, new j1.j(pagerState, null, 1), 3);
                yield Boolean.valueOf(true);
            }
            // Repeats case 2 step for step, so indexes 2 and 4 behave the same.
            case 4 -> {
                x pagerState = this.listState;
                v_2 coroutineScope = this.scope;
                if (!pagerState.b()) {
                    yield Boolean.valueOf(false);
                }
                tf.x.y(coroutineScope, null, null, new j1.j(pagerState, null, 0), 3);
                yield Boolean.valueOf(true);
            }
            // Repeats case 3 step for step.
            default -> {
                x pagerState = this.listState;
                v_2 coroutineScope = this.scope;
                if (!pagerState.c()) {
                    yield Boolean.valueOf(false);
                }
                tf.x.y(coroutineScope, null, null, new j1.j(pagerState, null, 1), 3);
                yield Boolean.valueOf(true);
            }
        };
    }


}
