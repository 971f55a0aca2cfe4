/*
 * Holds the nine values the favorites content needs. When invoked as a two-argument function, it
 * passes all of them plus the composer and the change flags to FavoritesScreenKt.favoritesContent
 * and returns its result.
 */
package co.brivedex.imis.feature.favorites.ui;

import co.brivedex.imis.feature.favorites.presentation.FavoritesUiState;

import g2.b1_2;
import g2.n_2;

import j1.x;

import o6.b_2;

import tf.v_2;

public final class FavoritesContentLambda implements bf.e_2 {
    public final x listState;
    public final bf.a_2 onRetry;
    public final v_2 scope;
    public final b_2 dependencies;
    public final FavoritesUiState uiState;
    public final bf.c_2 onItemSelected;
    public final bf.a_2 onRefresh;
    public final b1_2 stateOne;
    public final b1_2 stateTwo;

    /**
     * The first parameter is typed j1.b_2 but is stored in the x-typed listState field; the other
     * arguments are kept as given, with no null checks.
     */
    public FavoritesContentLambda(j1.b_2 pagerState, bf.a_2 onRetry, v_2 scope, b_2 dependencies, FavoritesUiState uiState, bf.c_2 onItemSelected, bf.a_2 onRefresh, b1_2 stateOne, b1_2 stateTwo) {
        this.listState = pagerState;
        this.onRetry = onRetry;
        this.scope = scope;
        this.dependencies = dependencies;
        this.uiState = uiState;
        this.onItemSelected = onItemSelected;
        this.onRefresh = onRefresh;
        this.stateOne = stateOne;
        this.stateTwo = stateTwo;
    }

    /**
     * Captured fields go first, in constructor order, then the cast composer and the unboxed
     * flags; a null changed argument throws NullPointerException.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {

        return FavoritesScreenKt.favoritesContent(this.listState, this.onRetry, this.scope, this.dependencies, this.uiState, this.onItemSelected, this.onRefresh, this.stateOne, this.stateTwo, (n_2) composer, ((Integer) changed).intValue());
    }


}
