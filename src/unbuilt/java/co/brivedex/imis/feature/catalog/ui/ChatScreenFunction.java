/*
 * Holds every argument that a full catalog screen or support chat screen needs, then replays them
 * together with the composer and flags given to invoke(). The two constructors share fields of
 * type Object. invoke() casts them back according to kind, and each constructor fixes kind, so the
 * casts always match what was stored.
 */
package co.brivedex.imis.feature.catalog.ui;

import bf.a_2;
import bf.c_2;
import bf.e_2;

import co.brivedex.imis.feature.catalog.presentation.CatalogUiState;
import co.brivedex.imis.feature.support.presentation.ChatUiState;
import co.brivedex.imis.feature.support.ui.ChatScreenKt;

public final class ChatScreenFunction implements e_2 {
    // selects which call invoke() forwards to
    public final int kind;

    public final s2.r_2 listener;
    /**
     * Holds a CatalogUiState for kind 0 and a ChatUiState for kind 1.
     */
    public final Object state;
    /**
     * firstParam is the first list state holder for kind 0 and a g1.y_2 list state for kind 1.
     * secondParam is the second holder or a second action. label is the String label or a third
     * action.
     */
    public final Object firstParam;
    public final Object secondParam;
    public final c_2 handler;
    public final a_2 onAction;
    public final a_2 onBack;
    public final Object label;
    /**
     * Both flag values are stored as given and passed on alongside the flags given to invoke().
     * They are not merged with them.
     */
    public final int changed;
    public final int changed1;

    public ChatScreenFunction(s2.r_2 listener, CatalogUiState catalogUiState, o6.b_2 listStateHolder, o6.b_2 secondListStateHolder, c_2 handler, a_2 onAction, a_2 onBack, String label, int changed, int changed1) {
        this.kind = 0;
        this.listener = listener;
        this.state = catalogUiState;
        this.firstParam = listStateHolder;
        this.secondParam = secondListStateHolder;
        this.handler = handler;
        this.onAction = onAction;
        this.onBack = onBack;
        this.label = label;
        this.changed = changed;
        this.changed1 = changed1;
    }

    /**
     * The argument order differs from the field order: the third action lands in label. A change
     * to either constructor must keep the casts in invoke() in step.
     */
    public ChatScreenFunction(ChatUiState chatUiState, c_2 handler, a_2 onAction, g1.y_2 listState, a_2 onBack, a_2 secondAction, a_2 thirdAction, s2.r_2 listener, int changed, int changed1) {
        this.kind = 1;
        this.state = chatUiState;
        this.handler = handler;
        this.onAction = onAction;
        this.firstParam = listState;
        this.onBack = onBack;
        this.secondParam = secondAction;
        this.label = thirdAction;
        this.listener = listener;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0:
                CatalogUiState catalogUiState = (CatalogUiState) state;
                o6.b_2 listStateHolder = (o6.b_2) firstParam;
                o6.b_2 secondListStateHolder = (o6.b_2) secondParam;
                String labelText = (String) label;
                g2.n_2 composer = (g2.n_2) p1;
                int changedFlags = (Integer) p2;
                return CatalogScreenKt.catalogScreenContent(listener, catalogUiState, listStateHolder, secondListStateHolder, handler, onAction, onBack, labelText, changed, changed1, composer, changedFlags);
            default:
                ChatUiState chatUiState = (ChatUiState) state;
                g1.y_2 listState = (g1.y_2) firstParam;
                a_2 secondAction = (a_2) secondParam;
                a_2 thirdAction = (a_2) label;
                g2.n_2 composer2 = (g2.n_2) p1;
                int changedFlags2 = (Integer) p2;
                return ChatScreenKt.chatScreenContent(chatUiState, handler, onAction, listState, onBack, secondAction, thirdAction, listener, changed, changed1, composer2, changedFlags2);
        }
    }
}
