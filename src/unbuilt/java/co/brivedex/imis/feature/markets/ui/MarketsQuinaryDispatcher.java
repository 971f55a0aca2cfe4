/*
 * Carries six captured values in Object fields and, on invoke with three call-time arguments,
 * forwards them either to the category tree sheet content or to the main shell's bottom navigation
 * items. Kind is set by the constructor used and is final, so it can only be 0 or 1, and the casts
 * in invoke match the types each constructor accepted.
 */
package co.brivedex.imis.feature.markets.ui;

import co.brivedex.imis.navigation.MainShellKt;

import g2.w2_2;

import java.util.List;

import s2.r_2;

public final class MarketsQuinaryDispatcher implements bf.f_2 {

    public final int kind;
    public final Object items;
    public final Object otherItems;
    public final Object callback;
    public final Object action;
    public final Object state;
    public final String name;

    /**
     * Builds kind 0 from two lists, a bf.c_2, a bf.a_2, an r_2 and a name.
     */
    public MarketsQuinaryDispatcher(
            List items,
            List otherItems,
            bf.c_2 callback,
            bf.a_2 action,
            r_2 state,
            String name
    ) {
        this.kind = 0;
        this.items = items;
        this.otherItems = otherItems;
        this.callback = callback;
        this.action = action;
        this.state = state;
        this.name = name;
    }

    /**
     * Builds kind 1; four of the values are w2_2, and otherItems holds a j6.b0_2 here.
     */
    public MarketsQuinaryDispatcher(
            w2_2 items,
            j6.b0_2 otherItems,
            String name,
            w2_2 callback,
            w2_2 action,
            w2_2 state
    ) {
        this.kind = 1;
        this.items = items;
        this.otherItems = otherItems;
        this.name = name;
        this.callback = callback;
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        switch (kind) {
            case 0:
                return MarketsLocationScreenKt.categoryTreeSheetContent(
                        (List) items,
                        (List) otherItems,
                        (bf.c_2) callback,
                        (bf.a_2) action,
                        (r_2) state, name,
                        (e1.s_2) p0, (g2.n_2) p1, (Integer) p2
                );
            // Reached only for kind 1; p0 is cast to e1.u0_2 here, not to e1.s_2.
            default:
                return MainShellKt.bottomNavItems(
                        (w2_2) items,
                        (j6.b0_2) otherItems,
                        name,
                        (w2_2) callback,
                        (w2_2) action,
                        (w2_2) state,
                        (e1.u0_2) p0, (g2.n_2) p1, (Integer) p2
                );
        }
    }
}
