/*
 * Bundles the arguments of one of three screen functions and, when invoke runs, forwards them
 * together with invoke's two values. Each constructor fixes variant and fills shared fields whose
 * meaning changes per variant. For example, title holds a list state string in variant 2, label
 * holds a second list in variant 1, and extraB and extraC hold callbacks, a session or a modifier.
 * invoke casts the stored Object fields back to the types its branch needs and treats its own
 * arguments as a composer and an Integer.
 */
package co.brivedex.imis.feature.addresses.ui;

import co.brivedex.imis.feature.catalog.ui.CatalogScreenKt;
import co.brivedex.imis.feature.support.ui.ChatScreenKt;

import g1.y_2;

import g2.n_2;

import java.util.List;

import s2.r_2;

public final class AddressScreenLambda implements bf.e_2 {
    // selects which of the merged lambda bodies invoke runs
    public final int variant;
    public final String title;
    public final Object label;
    public final List items;
    public final bf.c_2 onAction;
    public final boolean flagA;
    public final boolean flagB;
    public final Object extraB;
    public final Object extraC;
    public final int flags1;
    public final int flags2;

    /**
     * Variant 0: label and extraB are Strings and extraC is an r_2, which case 0 casts back;
     * flags1 and flags2 pass through unchanged.
     */
    public AddressScreenLambda(String title, String label, List items, bf.c_2 onAction, boolean flagA, boolean flagB, String extraB, r_2 extraC, int flags1, int flags2) {
        this.variant = 0;
        this.title = title;
        this.label = label;
        this.items = items;
        this.onAction = onAction;
        this.flagA = flagA;
        this.flagB = flagB;
        this.extraB = extraB;
        this.extraC = extraC;
        this.flags1 = flags1;
        this.flags2 = flags2;
    }

    /**
     * Variant 1: label takes a second List and extraB and extraC take two bf.a_2 callbacks,
     * matching the casts in case 1.
     */
    public AddressScreenLambda(String title, List items, List label, boolean flagA, boolean flagB, bf.c_2 onAction, bf.a_2 extraB, bf.a_2 extraC, int flags1, int flags2) {
        this.variant = 1;
        this.title = title;
        this.items = items;
        this.label = label;
        this.flagA = flagA;
        this.flagB = flagB;
        this.onAction = onAction;
        this.extraB = extraB;
        this.extraC = extraC;
        this.flags1 = flags1;
        this.flags2 = flags2;
    }

    /**
     * Variant 2 stores parameters out of name order, for example listState into title and
     * inputDraft into label; the default branch passes them back in the original parameter order.
     */
    public AddressScreenLambda(List messages, boolean loadingMore, String listState, boolean sending, y_2 session, String inputDraft, bf.c_2 onAction, r_2 modifier, int changed, int changed1) {
        this.variant = 2;
        this.items = messages;
        this.flagA = loadingMore;
        this.title = listState;
        this.flagB = sending;
        this.extraB = session;
        this.label = inputDraft;
        this.onAction = onAction;
        this.extraC = modifier;
        this.flags1 = changed;
        this.flags2 = changed1;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (variant) {
            case 0: {
                String label = (String) this.label;
                String extraB = (String) this.extraB;
                r_2 modifier = (r_2) this.extraC;
                n_2 composer = (n_2) first;
                // Unboxing throws NullPointerException if second is null, and the cast throws
                // ClassCastException if it is not an Integer.
                int changed = (Integer) second;
                return AddressFormScreenKt.regionDropdownUpdate(title, label, items, onAction, flagA, flagB, extraB, modifier, flags1, flags2, composer, changed);
            }
            case 1: {
                List secondItems = (List) this.label;
                bf.a_2 onFirstAction = (bf.a_2) this.extraB;
                bf.a_2 onSecondAction = (bf.a_2) this.extraC;
                n_2 composer = (n_2) first;
                int changed = (Integer) second;
                return CatalogScreenKt.FilterListSheet2(title, items, secondItems, flagA, flagB, onAction, onFirstAction, onSecondAction, flags1, flags2, composer, changed);
            }
            // Only the third constructor sets a variant other than 0 or 1, so only its instances
            // reach this branch.
            default: {
                y_2 chatSession = (y_2) this.extraB;
                String label = (String) this.label;
                r_2 modifier = (r_2) this.extraC;
                n_2 composer = (n_2) first;
                int changed = (Integer) second;
                return ChatScreenKt.messagesContentEntry(items, flagA, title, flagB, chatSession, label, onAction, modifier, flags1, flags2, composer, changed);
            }
        }
    }
}
