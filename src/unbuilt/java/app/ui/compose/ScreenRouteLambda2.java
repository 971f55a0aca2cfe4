/*
 * One two-argument callable that covers nine call sites, chosen by caseIndex. Each case casts the
 * four Object slots and forwards them with the composer to its target: ScreenKt.scaffoldScreen,
 * MainActivityKt.renderAppWithDefaults, CartScreenKt.invokeOrderNoteModal,
 * CatalogScreenKt.showSortBottomSheetContent, CheckoutScreenKt.sendingMethodPickerSheetContent,
 * PreorderScreenKt.renderScreen, ChatScreenKt.attachmentSheet, d2.a0_2.b, or a stored o2.c_2
 * lambda. Cases 1 to 6 pass flags and the Integer as separate arguments and return their target's
 * result. Cases 0, 7 and default derive one flag word with g2.b_2.E and return me.z_2.a. The
 * several constructors each fix caseIndex or a slot layout.
 */
package app.ui.compose;

import android.content.Intent;

import co.brivedex.imis.MainActivityKt;
import co.brivedex.imis.core.config.domain.SortOption;
import co.brivedex.imis.feature.cart.ui.CartScreenKt;
import co.brivedex.imis.feature.catalog.ui.CatalogScreenKt;
import co.brivedex.imis.feature.checkout.ui.CheckoutScreenKt;
import co.brivedex.imis.feature.preorder.presentation.PreorderUiState;
import co.brivedex.imis.feature.preorder.ui.PreorderScreenKt;
import co.brivedex.imis.feature.support.ui.ChatScreenKt;

import java.util.List;

public final class ScreenRouteLambda2 implements bf.e_2 {
    /**
     * What a slot holds depends on the case: arg1 is a bf.a_2 in cases 0 to 6, an s4.x in case 7,
     * and a plain argument to the stored lambda in the default branch.
     */
    public final Object arg4, arg1, arg2, arg3;
    /**
     * Values 0 to 7 select a named case; any other value, including the 8 set by the last
     * constructor, runs the default branch.
     */
    public final int caseIndex;
    public final int flags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (caseIndex) {
            case 0:
                bf.a_2 function0 = (bf.a_2) this.arg1;
                s2.r_2 modifier = (s2.r_2) this.arg2;
                s4.r_2 paddingValues = (s4.r_2) this.arg3;
                o2.c_2 composableLambdaImpl = (o2.c_2) this.arg4;
                g2.n_2 composer = (g2.n_2) obj;
                ((Integer) obj2).getClass();
                // flags is ORed with 1 before E, so flags 0 reaches E as 1.
                ScreenKt.scaffoldScreen(function0, modifier, paddingValues, composableLambdaImpl, composer, g2.b_2.E(this.flags | 1));
                return me.z_2.a;

            case 1:
                String str = (String) this.arg2;
                bf.a_2 function02 = (bf.a_2) this.arg1;
                bf.c_2 onAction = (bf.c_2) this.arg3;
                android.content.Intent intent = (android.content.Intent) this.arg4;
                g2.n_2 composer2 = (g2.n_2) obj;
                int intValue = (Integer) obj2;
                // Unboxing obj2 throws NullPointerException if the composer's Integer is null.
                return MainActivityKt.renderAppWithDefaults(str, function02, onAction, intent, this.flags, composer2, intValue);

            case 2:
                String orderId = (String) this.arg2;
                bf.c_2
                        onCancelOrder = (bf.c_2) this.arg3;
                bf.a_2 function03 = (bf.a_2) this.arg1;
                bf.a_2 function04 = (bf.a_2) this.arg4;
                g2.n_2 composer3 = (g2.n_2) obj;
                int intValue2 = (Integer) obj2;
                // arg3 carries the one-argument onCancelOrder and arg4 a second no-argument
                // callback, the reverse of the general constructor's slot typing.
                return CartScreenKt.invokeOrderNoteModal(orderId, onCancelOrder, function03, function04, this.flags, composer3, intValue2);

            case 3:
                List list = (List) this.arg2;
                SortOption selectedOption = (SortOption) this.arg3;
                bf.c_2 onOptionSelected = (bf.c_2) this.arg4;
                bf.a_2 onDismiss = (bf.a_2) this.arg1;
                g2.n_2 composer4 = (g2.n_2) obj;
                return CatalogScreenKt.showSortBottomSheetContent(list, selectedOption, onOptionSelected, onDismiss, this.flags, composer4, (Integer) obj2);

            case 4:
                List list2 = (List) this.arg2;
                Integer selectedId = (Integer) this.arg3;
                bf.c_2 onItemPicked = (bf.c_2) this.arg4;
                bf.a_2 onDismiss2 = (bf.a_2) this.arg1;
                g2.n_2 composer5 = (g2.n_2) obj;
                return CheckoutScreenKt.sendingMethodPickerSheetContent(
                        list2, selectedId, onItemPicked, onDismiss2, this.flags, composer5, (Integer) obj2);

            case 5:
                o6.b_2 preorderActions = (o6.b_2) this.arg2;
                PreorderUiState preorderUiState = (PreorderUiState) this.arg3;
                bf.c_2 onItemClick = (bf.c_2) this.arg4;
                bf.a_2 function05 = (bf.a_2) this.arg1;
                g2.n_2 composer6 = (g2.n_2) obj;
                return PreorderScreenKt.renderScreen(
                        preorderActions, preorderUiState, onItemClick, function05, this.flags, composer6, (Integer) obj2);

            case 6:
                bf.a_2 function06 = (bf.a_2) this.arg1;
                bf.a_2 function07 = (bf.a_2) this.arg2;
                bf.a_2 onGallerySelected = (bf.a_2) this.arg3;
                bf.a_2 onFileSelected = (bf.a_2) this.arg4;
                g2.n_2 composer7 = (g2.n_2) obj;
                return ChatScreenKt.attachmentSheet(
                        function06, function07, onGallerySelected, onFileSelected, this.flags, composer7, (Integer) obj2);

            case 7:
                s4.x scope = (s4.x) this.arg1;
                o2.c_2 content = (o2.c_2) this.arg4;
                ItemAppearance appearance = (ItemAppearance) this.arg2;
                o2.c_2 secondContent = (o2.c_2) this.arg3;
                g2.n_2 composer8 = (g2.n_2) obj;
                ((Integer) obj2).getClass();
                // content from arg4 comes second here, ahead of appearance from arg2.
                d2.a0_2.b(
                        scope, content, appearance, secondContent, composer8, g2.b_2.E(this.flags | 1));
                return me.z_2.a;

            default:
                o2.c_2 composableLambda = (o2.c_2) this.arg4;
                g2.n_2 composer9 = (g2.n_2) obj;
                ((Integer) obj2).intValue();
                // Here 1 is ORed onto E's result, whereas cases 0 and 7 OR 1 into flags before
                // calling E.
                composableLambda.g(this.arg1, this.arg2, this.arg3, composer9, g2.b_2.E(this.flags) | 1);
                return me.z_2.a;
        }
    }

    /**
     * General constructor: arg4 is typed bf.c_2 and arg1 bf.a_2, which suits cases 3, 4 and 5,
     * where both casts match.
     */
    public ScreenRouteLambda2(Object arg2, Object arg3, bf.c_2 arg4, bf.a_2 arg1, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.flags = flags;
    }

    /**
     * Fixes case 1, with the Intent kept in arg4.
     */
    public ScreenRouteLambda2(String arg2, bf.a_2 arg1, bf.c_2 arg3, Intent arg4, int flags) {
        this.caseIndex = 1;
        this.arg2 = arg2;
        this.arg1 = arg1;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.flags = flags;
    }

    /**
     * Fixes case 2: the one-argument callback is stored in arg3 and the second no-argument
     * callback in arg4.
     */
    public ScreenRouteLambda2(String arg2, bf.c_2 arg3, bf.a_2 arg1, bf.a_2 arg4, int flags) {
        this.caseIndex = 2;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg1 = arg1;
        this.arg4 = arg4;
        this.flags = flags;
    }

    /**
     * Fixes case 7, storing the two o2.c_2 contents in arg4 and arg3.
     */
    public ScreenRouteLambda2(s4.x arg1, o2.c_2 arg4, ItemAppearance arg2, o2.c_2 arg3, int flags) {
        this.caseIndex = 7;
        this.arg1 = arg1;
        this.arg4 = arg4;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.flags = flags;
    }

    /**
     * caseIndex comes from the caller, so the me.e_2 stored in arg4 and the Objects in arg2 and
     * arg3 must match whatever types the chosen case casts them to.
     */
    public ScreenRouteLambda2(bf.a_2 arg1, Object arg2, Object arg3, me.e_2 arg4, int flags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.flags = flags;
    }

    /**
     * Fixes caseIndex 8, which runs the default branch: arg4 is the lambda, and arg1 to arg3
     * become its three arguments.
     */
    public ScreenRouteLambda2(o2.c_2 arg4, Object arg1, Object arg2, Object arg3, int flags) {
        this.caseIndex = 8;
        this.arg4 = arg4;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.flags = flags;
    }
}
