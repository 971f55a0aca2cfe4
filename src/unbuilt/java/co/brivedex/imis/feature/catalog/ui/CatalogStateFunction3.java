/*
 * Binds a catalog state and a handler into a three-argument callback that renders either the
 * filter sheet or the top-bar content, passing state before handler.
 */
package co.brivedex.imis.feature.catalog.ui;

import bf.c_2;
import bf.f_2;

import co.brivedex.imis.feature.catalog.presentation.CatalogUiState;

public final class CatalogStateFunction3 implements f_2 {
    // selects which call invoke() forwards to
    public final int kind;

    public final CatalogUiState state;
    public final c_2 handler;

    /**
     * Unlike the sibling classes, kind comes straight from the caller. 0 picks the filter sheet
     * and every other value picks the top bar.
     */
    public CatalogStateFunction3(CatalogUiState catalogUiState, c_2 handler, int kind) {
        this.kind = kind;
        this.state = catalogUiState;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (kind) {
            case 0:
                e1.s_2 scope = (e1.s_2) p1;
                g2.n_2 composer = (g2.n_2) p2;
                int changed = (Integer) p3;
                return CatalogScreenKt.showFilterMainSheet(state, handler, scope, composer, changed);
            default:
                // This branch expects a different scope type from case 0, so passing the wrong
                // scope throws ClassCastException.
                e1.u0_2 rowScope = (e1.u0_2) p1;
                g2.n_2 composer2 = (g2.n_2) p2;
                int changed2 = (Integer) p3;
                return CatalogScreenKt.catalogTopBarContent(state, handler, rowScope, composer2, changed2);
        }



    }
}
