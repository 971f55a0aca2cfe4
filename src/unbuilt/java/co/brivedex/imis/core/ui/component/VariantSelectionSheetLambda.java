/*
 * Packs the long argument lists of two composables into one Compose callback: the variant
 * selection sheet body and the favourites screen's product item. Each constructor sets caseIndex
 * and stores its arguments in shared fields typed loosely, so one field carries different types
 * per case. invoke casts every field back to what the chosen composable takes, then appends the
 * Composer and change flags.
 */
package co.brivedex.imis.core.ui.component;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import co.brivedex.imis.core.model.product.Product;
import co.brivedex.imis.feature.favorites.ui.FavoritesScreenKt;

import androidx.compose.runtime.Composer;

import java.util.List;
import java.util.Map;

import kotlin.Function;

import androidx.compose.ui.Modifier;

public final class VariantSelectionSheetLambda implements Function2 {

    /**
     * A String in case 0 and a Product in case 1.
     */
    public final Object productOrText;
    /**
     * A List in case 0 and an Integer in case 1.
     */
    public final Object integerOrList;
    /**
     * A Map in case 0, but a Function0 in case 1, taken from that constructor's fifth parameter.
     */
    public final Object mapState;
    /**
     * The four state fields hold Function1 values in case 0 and Function0 values in case 1. Typing
     * them as Function lets both fit, and invoke casts them back.
     */
    public final Function stateA;
    public final Function stateB;
    public final Function stateC;
    public final Function stateD;
    public final Function0 onSelect;
    public final Function0 onDismiss;
    public final Modifier cartItem;
    public final int flagsA;
    public final int flagsB;
    public final int caseIndex;

    public VariantSelectionSheetLambda(
            String productOrText,
            List integerOrList,
            Map mapState,
            Function0 onSelect,
            Function1 stateA,
            Function1 stateB,
            Function1 stateC,
            Function1 stateD,
            Function0 onDismiss,
            Modifier cartItem,
            int flagsA,
            int flagsB
    ) {
        this.caseIndex = 0;
        this.productOrText = productOrText;
        this.integerOrList = integerOrList;
        this.mapState = mapState;
        this.onSelect = onSelect;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.onDismiss = onDismiss;
        this.cartItem = cartItem;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    /**
     * invoke passes the stored values back in this same order: Product, Integer, onSelect,
     * onDismiss, mapState, the four state functions, the modifier and both flag words. Reordering
     * these parameters therefore changes which handler each argument slot receives.
     */
    public VariantSelectionSheetLambda(
            Product productOrText,
            Integer integerOrList,
            Function0 onSelect,
            Function0 onDismiss,
            Function0 mapState,
            Function0 stateA,
            Function0 stateB,
            Function0 stateC,
            Function0 stateD,
            Modifier cartItem,
            int flagsA,
            int flagsB
    ) {
        this.caseIndex = 1;
        this.productOrText = productOrText;
        this.integerOrList = integerOrList;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.mapState = mapState;
        this.stateA = stateA;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.cartItem = cartItem;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // caseIndex is final and set only by the constructors, so it is always 0 or 1. Each
        // branch's casts match what that constructor stored.
        switch (this.caseIndex) {
            case 0:
                return ImisVariantSelectionSheetKt.variantSelectionSheetContent((String) this.productOrText, (List) this.integerOrList, (Map) this.mapState, this.onSelect, (Function1) this.stateA, (Function1) this.stateB, (Function1) this.stateC, (Function1) this.stateD, this.onDismiss, this.cartItem, this.flagsA, this.flagsB, (Composer) composer, (Integer) changed);
            default:
                return FavoritesScreenKt.favoriteProductItem((Product) this.productOrText, (Integer) this.integerOrList, this.onSelect, this.onDismiss, (Function0) this.mapState, (Function0) this.stateA, (Function0) this.stateB, (Function0) this.stateC, (Function0) this.stateD, this.cartItem, this.flagsA, this.flagsB, (Composer) composer, (Integer) changed);
        }
    }
}
