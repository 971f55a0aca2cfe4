/*
 * Stores the arguments for one of three composables and replays them when invoked with a Composer
 * and an Integer. Kind 0 renders a FAQ item, kind 1 a selectable row and kind 2 the
 * AnalyticsContext content. value and extra hold different types per kind, so the casts in invoke
 * rely on kind having been set by the matching constructor.
 */
package co.brivedex.imis.feature.productdetail.ui;

import functions.Function0;
import functions.TwoArgFunction;

import co.brivedex.imis.feature.productdetail.domain.model.ProductFaq;

import common.AnalyticsContext;
import common.SelectableRowKt;

import runtime.ComposerHelpers;
import runtime.Composer;

import lang.Unit;

import modifier.Modifier;

import layout.LayoutState;

import nav.NavEntry;

// Recomposition lambda shared by three composables; the constructor used sets kind.
public final class ProductQuestionsContentLambda implements TwoArgFunction {
    public final int kind;
    /**
     * Holds a ProductFaq, a Modifier or a NavEntry for kinds 0, 1 and 2.
     */
    public final Object value;
    public final boolean flag;
    /**
     * Holds a Function0 for kinds 0 and 1, or a LayoutState for kind 2.
     */
    public final Object extra;
    public final int changed;

    public ProductQuestionsContentLambda(
            ProductFaq faq, boolean flag, Function0 callback, int changed) {
        this.kind = 0;
        this.value = faq;
        this.flag = flag;
        this.extra = callback;
        this.changed = changed;
    }

    public ProductQuestionsContentLambda(
            Modifier modifier, Function0 callback, boolean flag, int changed) {
        this.kind = 1;
        this.value = modifier;
        this.extra = callback;
        this.flag = flag;
        this.changed = changed;
    }

    public ProductQuestionsContentLambda(
            boolean flag, NavEntry entry, LayoutState state, int changed) {
        this.kind = 2;
        this.flag = flag;
        this.value = entry;
        this.extra = state;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                ProductFaq productFaq = (ProductFaq) value;
                Function0 function0 = (Function0) extra;
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                // Forwards both the captured changed value and the received flag word.
                return ProductQuestionsScreenKt.productFaqItem(
                        productFaq, flag, function0, changed, composer, flags);
            case 1:
                Modifier modifier = (Modifier) value;
                Function0 function02 = (Function0) extra;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Instead of obj2, it passes changed with its lowest bit set through
                // updateChangedFlags, so 6 becomes 7 and 7 stays 7.
                SelectableRowKt.selectableRow(modifier, function02, flag, composer2, ComposerHelpers.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            default:
                NavEntry entry = (NavEntry) value;
                LayoutState state = (LayoutState) extra;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Follows the same pattern as kind 1: obj2 is only type-checked, and changed | 1
                // is sent on.
                AnalyticsContext.content(
                        flag, entry, state, composer3, ComposerHelpers.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
        }
    }
}
