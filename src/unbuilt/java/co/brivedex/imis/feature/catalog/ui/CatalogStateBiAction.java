/*
 * Binds a catalog UI state and a handler into a two-argument callback that forwards the composer
 * and change flags to one of two catalog screen calls. The order of the constructor arguments
 * decides which call is used.
 */
package co.brivedex.imis.feature.catalog.ui;

import bf.c_2;
import bf.e_2;

import co.brivedex.imis.feature.catalog.presentation.CatalogUiState;

public final class CatalogStateBiAction implements e_2 {
    // selects which call invoke() forwards to
    public final int kind;

    public final CatalogUiState state;
    public final c_2 handler;

    public CatalogStateBiAction(c_2 handler, CatalogUiState catalogUiState) {
        this.kind = 1;
        this.handler = handler;
        this.state = catalogUiState;
    }

    public CatalogStateBiAction(CatalogUiState catalogUiState, c_2 handler) {
        this.kind = 0;
        this.state = catalogUiState;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Both branches pass handler before state, whichever constructor ran. p2 must be a
        // non-null Integer or unboxing fails.
        switch (kind) {
            case 0:
                return CatalogScreenKt.catalogScreenBody(handler, state, (g2.n_2) p1, (Integer) p2);
            default:
                return CatalogScreenKt.showCatalogScreen(handler, state, (g2.n_2) p1, (Integer) p2);
        }
    }
}
