/*
 * Holds up to four captured values plus a variant number and, when invoked with a composer and a
 * changed value, dispatches to one of ten screen-content functions covering cart, checkout, market
 * comments, product comments, detail, features, questions, search and HTML content. The slots are
 * untyped, so each constructor decides which argument lands in which slot, and each invoke case
 * casts the slots back in the order its target function needs. Variants 0 to 8 name an explicit
 * case; any other number reaches the default branch, which the route constructor selects by
 * forcing variant 9.
 */
package co.brivedex.imis.feature.cart.ui;

import co.brivedex.imis.feature.cart.presentation.CartUiState;
import co.brivedex.imis.feature.checkout.presentation.CheckoutUiState;
import co.brivedex.imis.feature.checkout.ui.CheckoutScreenKt;
import co.brivedex.imis.feature.markets.presentation.MarketCommentsViewModel;
import co.brivedex.imis.feature.markets.ui.MarketCommentsRouteKt;
import co.brivedex.imis.feature.productdetail.presentation.ProductCommentsViewModel;
import co.brivedex.imis.feature.productdetail.presentation.ProductDetailUiState;
import co.brivedex.imis.feature.productdetail.presentation.ProductQuestionsViewModel;
import co.brivedex.imis.feature.productdetail.ui.ProductCommentsScreenKt;
import co.brivedex.imis.feature.productdetail.ui.ProductDetailScreenKt;
import co.brivedex.imis.feature.productdetail.ui.ProductFeaturesScreenKt;
import co.brivedex.imis.feature.productdetail.ui.ProductQuestionsScreenKt;
import co.brivedex.imis.feature.search.presentation.SearchUiState;
import co.brivedex.imis.feature.search.ui.SearchScreenKt;
import co.brivedex.imis.feature.support.presentation.HtmlContentUiState;
import co.brivedex.imis.feature.support.ui.HtmlContentScreenKt;

import bf.a_2;
import bf.c_2;
import bf.e_2;

import g2.b_2;
import g2.n_2;
import g2.w2_2;

import i1.h0_2;
import i1.w_2;
import i1.z_2;

import java.util.List;

import s2.r_2;

public final class ScreenRouteLambda implements e_2 {
    /**
     * Selects the branch in invoke. Values outside 0 to 8 take the default branch.
     */
    public final int variant;
    /**
     * The four slots hold different types per variant, so their meaning comes from the constructor
     * that filled them.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * General constructor that stores the four values in slot order without reordering them.
     */
    public ScreenRouteLambda(Object first, Object second, Object third, Object fourth, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override // bf.e_2
    public final Object invoke(Object composerArg, Object changedArg) {
        // The variant selects which screen content the captured values are rendered with.
        switch (variant) {
            case 0:
                // Variant 0 reads third before second. The constructor that takes a_2 in its
                // second and fourth parameters puts the callbacks in the third and fourth slots,
                // as this case expects.
                return CartScreenKt.invokeCartScreenContent((CartUiState) this.first, (a_2) this.third, (c_2) this.second, (a_2) this.fourth, (n_2) composerArg, (Integer) changedArg);
            case 1:
                return CheckoutScreenKt.checkoutScreenBody((CheckoutUiState) this.first, (c_2) this.second, (a_2) this.third, (a_2) this.fourth, (n_2) composerArg, (Integer) changedArg);
            case 2:
                // Variants 2, 3 and 6 take a view model in first and a w2_2 in second, followed by
                // two a_2 callbacks.
                return MarketCommentsRouteKt.renderRouteContent((MarketCommentsViewModel) this.first, (w2_2) this.second, (a_2) this.third, (a_2) this.fourth, (n_2) composerArg, (Integer) changedArg);
            case 3:
                return ProductCommentsScreenKt.routeContent((ProductCommentsViewModel) this.first, (w2_2) this.second, (a_2) this.third, (a_2) this.fourth, (n_2) composerArg, (Integer) changedArg);
            case 4:
                return ProductDetailScreenKt.purchaseActions((ProductDetailUiState) this.first, (a_2) this.third, (c_2) this.second, (a_2) this.fourth, (n_2) composerArg, (Integer) changedArg);
            case 5:
                // Variant 5 reads fourth before second, which matches the list constructor placing
                // text in fourth and otherText in second.
                return ProductFeaturesScreenKt.renderScreenContent((List) this.first, (String) this.fourth, (String) this.second, (a_2) this.third, (n_2) composerArg, (Integer) changedArg);
            case 6:
                return ProductQuestionsScreenKt.questionsRouteContent((ProductQuestionsViewModel) this.first, (w2_2) this.second, (a_2) this.third, (a_2) this.fourth, (n_2) composerArg, (Integer) changedArg);
            case 7:
                // The two String arguments come from third and fourth here, so a caller must put
                // them in those slots.
                return SearchScreenKt.renderSearchTabs((SearchUiState) this.first, (c_2) this.second, (String) this.third, (String) this.fourth, (n_2) composerArg, (Integer) changedArg);
            case 8:
                return HtmlContentScreenKt.HtmlContentBody((HtmlContentUiState) this.first, (a_2) this.third, (String) this.second, (a_2) this.fourth, (n_2) composerArg, (Integer) changedArg);
            // Example: the route constructor sets variant 9, no case matches, and this branch
            // reads all four slots under route types.
            default: {
                a_2 function0 = (a_2) this.third;
                r_2 modifier = (r_2) this.first;
                h0_2 routeState = (h0_2) this.fourth;
                w_2 routeCallbacks = (w_2) this.second;
                n_2 composer = (n_2) composerArg;
                ((Integer) changedArg).getClass();
                // The incoming changed value is only null-checked and is not passed on. The final
                // argument is computed from the constant 1 instead.
                z_2.c(function0, modifier, routeState, routeCallbacks, composer, b_2.E(1));
                return me.z_2.a;
            }
        }
    }

    /**
     * The int parameter is ignored and the variant is forced to 9 so that invoke takes the default
     * branch. The slots are filled in a different order from the parameters, matching the casts in
     * that branch.
     */
    public ScreenRouteLambda(a_2 function0, r_2 modifier, h0_2 routeState, w_2 routeCallbacks, int marker) {
        this.variant = 9;
        this.third = function0;
        this.first = modifier;
        this.fourth = routeState;
        this.second = routeCallbacks;
    }

    /**
     * The caller supplies the variant. This fits the cases whose targets take two a_2 callbacks in
     * the third and fourth slots.
     */
    public ScreenRouteLambda(Object first, a_2 third, Object second, a_2 fourth, int variant) {
        this.variant = variant;
        this.first = first;
        this.third = third;
        this.second = second;
        this.fourth = fourth;
    }

    /**
     * Always builds variant 5. The list goes to first, text to fourth, otherText to second and
     * action to third, matching the order that case reads them.
     */
    public ScreenRouteLambda(List list, String text, String otherText, a_2 action) {
        this.variant = 5;
        this.first = list;
        this.fourth = text;
        this.second = otherText;
        this.third = action;
    }
}
