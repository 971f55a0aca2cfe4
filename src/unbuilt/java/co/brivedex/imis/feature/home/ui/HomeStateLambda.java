/*
 * Captures the home UI state and the intent callback and renders them in one of two scopes: a row
 * via renderHomeStateRow for classId 0, or an e1.p_2 scope via renderHomeStateContent otherwise.
 */
package co.brivedex.imis.feature.home.ui;

import co.brivedex.imis.feature.home.presentation.HomeUiState;

import e1.u0_2;

public final class HomeStateLambda implements bf.f_2 {
    // Selects which of the merged lambda bodies invoke() runs.
    public final int classId;
    public final HomeUiState state;

    public HomeStateLambda(HomeUiState homeUiState, bf.c_2 oneArgFunction, int i) {
        this.classId = i;
        this.state = homeUiState;
        this.onIntent = oneArgFunction;
    }

    public final bf.c_2 onIntent;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.classId) {
            case 0: {
                u0_2 rowScope = (u0_2) obj;
                g2.n_2 composer = (g2.n_2) obj2;
                int i = (int) obj3;
                return HomeScreenKt.renderHomeStateRow(this.state, this.onIntent, rowScope, composer, i);
            }
            default: {
                // Unlike branch 0, the first argument here must be an e1.p_2 rather than a u0_2,
                // so the caller's scope type has to match the classId chosen at construction.
                e1.p_2 scope = (e1.p_2) obj;
                g2.n_2 composer = (g2.n_2) obj2;
                int i = (int) obj3;
                return HomeScreenKt.renderHomeStateContent(this.state, this.onIntent, scope, composer, i);
            }
        }
    }
}
