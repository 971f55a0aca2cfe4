/*
 * Stores the inputs of one rendering call so that a two-argument callback can repeat that call
 * later with the same inputs. Each instance holds three untyped values, two int flags and
 * caseIndex. invoke takes a receiver and an Integer, casts the stored values to what the chosen
 * case expects, and forwards them together with both flags. Cases 0 to 27 each call one function
 * from a screen file, and any other index runs the default branch, which the five-argument
 * constructor selects with 28. Which constructor built an instance matters, because the general
 * one stores its first two arguments in swapped fields.
 */
package co.brivedex.imis.feature.blog.ui;

import androidx.lifecycle.ViewModel;

import co.brivedex.imis.core.model.address.Address;
import co.brivedex.imis.core.model.market.Market;
import co.brivedex.imis.feature.blog.domain.model.BlogCategory;
import co.brivedex.imis.feature.blog.domain.model.BlogPost;
import co.brivedex.imis.feature.cart.domain.model.CartItem;
import co.brivedex.imis.feature.cart.presentation.CartUiState;
import co.brivedex.imis.feature.cart.ui.CartScreenKt;
import co.brivedex.imis.feature.catalog.domain.model.Brand;
import co.brivedex.imis.feature.catalog.domain.model.Category;
import co.brivedex.imis.feature.catalog.presentation.BrandsViewModel;
import co.brivedex.imis.feature.catalog.ui.BrandsRouteKt;
import co.brivedex.imis.feature.catalog.ui.CategoriesScreenKt;
import co.brivedex.imis.feature.checkout.ui.CheckoutScreenKt;
import co.brivedex.imis.feature.gifts.presentation.GiftsViewModel;
import co.brivedex.imis.feature.gifts.ui.GiftsRouteKt;
import co.brivedex.imis.feature.home.domain.model.HomeBrand;
import co.brivedex.imis.feature.home.domain.model.HomeMarket;
import co.brivedex.imis.feature.home.domain.model.HomeQuickItem;
import co.brivedex.imis.feature.home.presentation.HomeUiState;
import co.brivedex.imis.feature.home.ui.HomeScreenKt;
import co.brivedex.imis.feature.markets.presentation.MarketsLocationViewModel;
import co.brivedex.imis.feature.markets.ui.MarketsLocationRouteKt;
import co.brivedex.imis.feature.notifications.presentation.NotificationsViewModel;
import co.brivedex.imis.feature.notifications.ui.NotificationsRouteKt;
import co.brivedex.imis.feature.payment.presentation.PaymentUiState;
import co.brivedex.imis.feature.payment.ui.PaymentResultScreenKt;
import co.brivedex.imis.feature.preorder.presentation.PreorderViewModel;
import co.brivedex.imis.feature.preorder.ui.PreorderRouteKt;
import co.brivedex.imis.feature.profile.ui.EditProfileScreenKt;
import co.brivedex.imis.feature.search.ui.SearchScreenKt;
import co.brivedex.imis.feature.startup.presentation.StartupState;
import co.brivedex.imis.feature.startup.ui.StartupScreenKt;
import co.brivedex.imis.feature.support.presentation.ChatPendingAttachment;
import co.brivedex.imis.feature.support.presentation.ContactUsUiState;
import co.brivedex.imis.feature.support.ui.ChatScreenKt;
import co.brivedex.imis.feature.support.ui.ContactUsRouteKt;
import co.brivedex.imis.feature.survey.domain.model.SurveyCategory;
import co.brivedex.imis.feature.survey.presentation.SurveyListViewModel;
import co.brivedex.imis.feature.survey.ui.SurveyListRouteKt;
import co.brivedex.imis.feature.survey.ui.SurveyListScreenKt;
import co.brivedex.imis.feature.wallet.domain.model.WalletTransaction;
import co.brivedex.imis.feature.wallet.ui.WalletScreenKt;

import g2.n_2;

import i1.e0_2;
import i1.z_2;

import java.util.List;

import s2.r_2;

// Shared restart lambda for several composables; caseIndex selects the target.
public final class ScreenRouteLambda implements bf.e_2 {
    /**
     * Never reassigned. A value that does not fit the stored objects only fails at the first
     * invoke, as a ClassCastException.
     */
    public final int caseIndex;
    /**
     * Holds the action, callback or string that most targets take second; only the default branch
     * reads it as e0_2.
     */
    public final Object first;
    /**
     * In most cases this holds the value the call is about: a list, model item, UI state, source
     * or string. In cases 6, 9, 14, 15, 17 and 25 it holds a callback instead.
     */
    public final Object second;
    /**
     * Holds an r_2 modifier for the item-style cases, a ViewModel subtype for cases 6, 9, 14, 15,
     * 17 and 25, and an o2.c_2 in the default branch.
     */
    public final Object third;
    /**
     * Forwarded unchanged in every branch; the default branch passes it in second position instead
     * of fourth.
     */
    public final int changed;
    /**
     * Cases 0 to 27 forward it untouched; only the default branch changes it, forcing its lowest
     * bit on before use.
     */
    public final int changed2;

    /**
     * Typed constructor that keeps first and second in the fields of the same name, with no swap.
     * A call with arguments (callback, action, viewModel) gives exactly the layout that cases 6,
     * 14, 17 and 25 read: first as a bf.c_2, second as a bf.a_2, third as the view model.
     */
    public ScreenRouteLambda(bf.c_2 first, bf.a_2 second, ViewModel third, int changed, int changed2, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object receiver, Object argument) {
        // Every branch casts receiver to n_2 and unboxes argument, so a null or non-Integer
        // argument throws before the target runs.
        switch (caseIndex) {
            case 0:
                {
                    // The general constructor swaps its first two arguments, so new
                    // ScreenRouteLambda(list, callback, modifier, c, c2, 0) gives second = list
                    // and first = callback, which are the casts made here.
                    List list = (List) second;
                    bf.c_2 callback = (bf.c_2) first;
                    r_2 modifier = (r_2) third;
                    n_2 composer = (n_2) receiver;
                    int intValue = (Integer) argument;
                    // Both stored flags go in as the fourth and fifth arguments and the receiver's
                    // int goes last; cases 0 to 27 all keep this order.
                    return BlogScreenKt.categoriesSectionUpdate(list, callback, modifier, changed, changed2, composer, intValue);
                }
            case 1:
                {
                    BlogPost post = (BlogPost) second;
                    bf.a_2 action = (bf.a_2) first;
                    r_2 modifier = (r_2) third;
                    n_2 composer = (n_2) receiver;
                    int intValue = (Integer) argument;
                    return BlogScreenKt.postCardUpdate(post, action, modifier, changed, changed2, composer, intValue);
                }
            case 2:
                {
                    BlogCategory category = (BlogCategory) second;
                    bf.a_2 action = (bf.a_2) first;
                    r_2 modifier = (r_2) third;
                    n_2 composer = (n_2) receiver;
                    int intValue = (Integer) argument;
                    return BlogScreenKt.categoryCardUpdate(category, action, modifier, changed, changed2, composer, intValue);
                }
            case 3:
                {
                    // Cases 3 and 4 both target the cart screen but expect different values in
                    // second: a CartItem for one card and a CartUiState for the whole content.
                    CartItem item = (CartItem) second;
                    bf.c_2 callback = (bf.c_2) first;
                    r_2 modifier = (r_2) third;
                    n_2 composer = (n_2) receiver;
                    int intValue = (Integer) argument;
                    return CartScreenKt.invokeCartItemCard(item, callback, modifier, changed, changed2, composer, intValue);
                }
            case 4:
                {
                    CartUiState state = (CartUiState) second;
                    bf.c_2 callback = (bf.c_2) first;
                    r_2 modifier = (r_2) third;
                    n_2 composer = (n_2) receiver;
                    int intValue = (Integer) argument;
                    return CartScreenKt.invokeCartContent(state, callback, modifier, changed, changed2, composer, intValue);
                }
            case 5:
                {
                    Brand brand = (Brand) second;
                    bf.a_2 action = (bf.a_2) first;
                    r_2 modifier = (r_2) third;
                    n_2 composer = (n_2) receiver;
                    int intValue = (Integer) argument;
                    return BrandsRouteKt.brandItemEntry(brand, action, modifier, changed, changed2, composer, intValue);
                }
            case 6:
                {
                    // The typed-constructor layout: first is the callback and second the action.
                    // If this case were built through the general constructor with (callback,
                    // action, model), the two would land swapped and the cast on first would fail
                    // unless the object implements both types.
                    bf.c_2 callback = (bf.c_2) first;
                    bf.a_2 action = (bf.a_2) second;
                    BrandsViewModel model = (BrandsViewModel) third;
                    n_2 composer = (n_2) receiver;
                    int intValue = (Integer) argument;
                    return BrandsRouteKt.brandsRouteScreen(callback, action, model, changed, changed2, composer, intValue);
                }
            case 7:
                {
                    Category category = (Category) second;
                    bf.a_2 action = (bf.a_2) first;
                    r_2 modifier = (r_2) third;
                    n_2 composer = (n_2) receiver;
                    int intValue = (Integer) argument;
                    return CategoriesScreenKt.CategoryItemEntry(category, action, modifier, changed, changed2, composer, intValue);
                }
            case 8:
                {
                    Address address = (Address) second;
                    bf.a_2 action = (bf.a_2) first;
                    r_2 modifier = (r_2) third;
                    n_2 composer = (n_2) receiver;
                    int intValue = (Integer) argument;
                    return CheckoutScreenKt.selectedAddressRowContent(address, action, modifier, changed, changed2, composer, intValue);
                }
            case 9:
                {
                    // Here second is the action and first a String, so the general-constructor
                    // call is new ScreenRouteLambda(action, text, giftsViewModel, c, c2, 9).
                    bf.a_2 action = (bf.a_2) second;
                    String s = (String) first;
                    GiftsViewModel model = (GiftsViewModel) third;
                    n_2 composer = (n_2) receiver;
                    int intValue = (Integer) argument;
                    return GiftsRouteKt.invokeGiftsRoute(action, s, model, changed, changed2, composer, intValue);
                }
            case 10:
                {
                    HomeQuickItem item = (HomeQuickItem) second;
                    bf.a_2 action = (bf.a_2) first;
                    r_2 modifier = (r_2) third;
                    n_2 composer = (n_2) receiver;
                    int intValue = (Integer) argument;
                    return HomeScreenKt.renderQuickItem(item, action, modifier, changed, changed2, composer, intValue);
                }
            case 11:
                {
                    HomeBrand brand = (HomeBrand) second;
                    bf.a_2 action = (bf.a_2) first;
                    r_2 modifier = (r_2) third;
                    n_2 composer = (n_2) receiver;
                    int intValue = (Integer) argument;
                    return HomeScreenKt.homeBrandCardWithArgs(brand, action, modifier, changed, changed2, composer, intValue);
                }
            case 12:
                {
                    // Cases 10, 11 and 13 read first as a bf.a_2, but 12, which takes the whole
                    // home state, reads it as a bf.c_2 callback, like the other state-wide cases 4
                    // and 21.
                    HomeUiState state = (HomeUiState) second;
                    bf.c_2 callback = (bf.c_2) first;
                    r_2 modifier = (r_2) third;
                    n_2 composer = (n_2) receiver;
                    int intValue = (Integer) argument;
                    return HomeScreenKt.renderHomeScreenBody(state, callback, modifier, changed, changed2, composer, intValue);
                }
            case 13:
                {
                    HomeMarket market = (HomeMarket) second;
                    bf.a_2 action = (bf.a_2) first;
                    r_2 modifier = (r_2) third;
                    n_2 composer = (n_2) receiver;
                    int intValue = (Integer) argument;
                    return HomeScreenKt.renderHomeMarketCard(market, action, modifier, changed, changed2, composer, intValue);
                }
            case 14:
                {
                    bf.c_2 callback = (bf.c_2) first;
                    bf.a_2 action = (bf.a_2) second;
                    MarketsLocationViewModel model = (MarketsLocationViewModel) third;
                    n_2 composer = (n_2) receiver;
                    int intValue = (Integer) argument;
                    return MarketsLocationRouteKt.invokeMarketsLocationRoute(callback, action, model, changed, changed2, composer, intValue);
                }
            case 15:
                {
                    // The only case whose second value is a bf.e_2, the interface this class
                    // implements, so a ScreenRouteLambda is itself an acceptable value here.
                    bf.e_2 handler = (bf.e_2) second;
                    bf.a_2 action = (bf.a_2) first;
                    NotificationsViewModel model = (NotificationsViewModel) third;
                    n_2 composer = (n_2) receiver;
                    int intValue = (Integer) argument;
                    return NotificationsRouteKt.invokeNotificationsRoute(handler, action, model, changed, changed2, composer, intValue);
                }
            case 16:
                {
                    PaymentUiState state = (PaymentUiState) second;
                    bf.a_2 action = (bf.a_2) first;
                    r_2 modifier = (r_2) third;
                    n_2 composer = (n_2) receiver;
                    int intValue = (Integer) argument;
                    return PaymentResultScreenKt.renderPaymentResult(state, action, modifier, changed, changed2, composer, intValue);
                }
            case 17:
                {
                    bf.c_2 callback = (bf.c_2) first;
                    bf.a_2 action = (bf.a_2) second;
                    PreorderViewModel model = (PreorderViewModel) third;
                    n_2 composer = (n_2) receiver;
                    int intValue = (Integer) argument;
                    return PreorderRouteKt.PreorderRouteRestart(callback, action, model, changed, changed2, composer, intValue);
                }
            case 18:
                {
                    String s = (String) second;
                    bf.c_2 callback = (bf.c_2) first;
                    r_2 modifier = (r_2) third;
                    n_2 composer = (n_2) receiver;
                    int intValue = (Integer) argument;
                    return EditProfileScreenKt.renderGenderSelector(s, callback, modifier, changed, changed2, composer, intValue);
                }
            case 19:
                {
                    Market market = (Market) second;
                    bf.a_2 action = (bf.a_2) first;
                    r_2 modifier = (r_2) third;
                    n_2 composer = (n_2) receiver;
                    int intValue = (Integer) argument;
                    return SearchScreenKt.invokeMarketSearchCard(market, action, modifier, changed, changed2, composer, intValue);
                }
            case 20:
                {
                    // second holds the same o6.b_2 type that ScreenInvoker and ScreenContentLambda
                    // keep as their source.
                    o6.b_2 source = (o6.b_2) second;
                    bf.c_2 callback = (bf.c_2) first;
                    r_2 modifier = (r_2) third;
                    n_2 composer = (n_2) receiver;
                    int intValue = (Integer) argument;
                    return SearchScreenKt.invokeMarketsTab(source, callback, modifier, changed, changed2, composer, intValue);
                }
            case 21:
                {
                    // Cases 21 and 22 both take a StartupState, but 21 reads first as a bf.c_2 and
                    // 22 as a bf.a_2. Moving an instance between them fails at that cast unless
                    // the object implements both.
                    StartupState state = (StartupState) second;
                    bf.c_2 callback = (bf.c_2) first;
                    r_2 modifier = (r_2) third;
                    n_2 composer = (n_2) receiver;
                    int intValue = (Integer) argument;
                    return StartupScreenKt.startupScreen(state, callback, modifier, changed, changed2, composer, intValue);
                }
            case 22:
                {
                    StartupState state = (StartupState) second;
                    bf.a_2 action = (bf.a_2) first;
                    r_2 modifier = (r_2) third;
                    n_2 composer = (n_2) receiver;
                    int intValue = (Integer) argument;
                    return StartupScreenKt.appExpiredScreen(state, action, modifier, changed, changed2, composer, intValue);
                }
            case 23:
                {
                    ChatPendingAttachment attachment = (ChatPendingAttachment) second;
                    bf.a_2 action = (bf.a_2) first;
                    r_2 modifier = (r_2) third;
                    n_2 composer = (n_2) receiver;
                    int intValue = (Integer) argument;
                    return ChatScreenKt.previewPendingAttachment(attachment, action, modifier, changed, changed2, composer, intValue);
                }
            case 24:
                {
                    ContactUsUiState state = (ContactUsUiState) second;
                    bf.a_2 action = (bf.a_2) first;
                    r_2 modifier = (r_2) third;
                    n_2 composer = (n_2) receiver;
                    int intValue = (Integer) argument;
                    return ContactUsRouteKt.renderContactInfoTab(state, action, modifier, changed, changed2, composer, intValue);
                }
            case 25:
                {
                    bf.c_2 callback = (bf.c_2) first;
                    bf.a_2 action = (bf.a_2) second;
                    SurveyListViewModel model = (SurveyListViewModel) third;
                    n_2 composer = (n_2) receiver;
                    int intValue = (Integer) argument;
                    return SurveyListRouteKt.invokeSurveyListRoute(callback, action, model, changed, changed2, composer, intValue);
                }
            case 26:
                {
                    SurveyCategory category = (SurveyCategory) second;
                    bf.a_2 action = (bf.a_2) first;
                    r_2 modifier = (r_2) third;
                    n_2 composer = (n_2) receiver;
                    int intValue = (Integer) argument;
                    return SurveyListScreenKt.surveyCategoryCardRecompose(category, action, modifier, changed, changed2, composer, intValue);
                }
            case 27:
                {
                    WalletTransaction transaction = (WalletTransaction) second;
                    // No callback is involved in this case: first holds a String, so the
                    // general-constructor call is (transaction, text, modifier, c, c2, 27).
                    String s = (String) first;
                    r_2 modifier = (r_2) third;
                    n_2 composer = (n_2) receiver;
                    int intValue = (Integer) argument;
                    return WalletScreenKt.transactionRow(transaction, s, modifier, changed, changed2, composer, intValue);
                }
            default:
                {
                    // Reached for caseIndex 28 and for any value outside 0 to 27, negative ones
                    // included. In this branch first must be an e0_2 and third an o2.c_2, or the
                    // casts throw.
                    e0_2 handler = (e0_2) first;
                    o2.c_2 lambda = (o2.c_2) third;
                    n_2 composer = (n_2) receiver;
                    ((Integer) argument).getClass();
                    // The preceding line casts argument and calls getClass, which throws for null
                    // or a non-Integer but ignores the value. The flags come from changed2 with
                    // bit 1 forced on and passed through g2.b_2.E, so changed2 = 6 reaches E as 7.
                    int flags = g2.b_2.E(changed2 | 1);
                    // Unlike the other branches, second is passed as a plain Object, and changed
                    // comes before the handler and the o2.c_2 value.
                    z_2.d(second, changed, handler, lambda, composer, flags);
                    // Returns the static field a of me.z_2, not anything produced by the call
                    // above.
                    return me.z_2.a;
                }
        }
    }

    /**
     * Fixes caseIndex at 28, so invoke always takes the default branch. Each argument is stored
     * under its own name with no swap, in a parameter order that differs from both other
     * constructors.
     */
    public ScreenRouteLambda(Object second, int changed, e0_2 first, o2.c_2 third, int changed2) {
        this.caseIndex = 28;
        this.second = second;
        this.changed = changed;
        this.first = first;
        this.third = third;
        this.changed2 = changed2;
    }

    /**
     * General constructor: its first parameter is stored in second and its second parameter in
     * first. A call with (post, action, modifier, c, c2, 1) therefore gives second = post and
     * first = action, matching case 1. When the static argument types are bf.c_2, bf.a_2 and a
     * ViewModel subtype, Java picks the more specific typed constructor instead, which does not
     * swap.
     */
    public ScreenRouteLambda(Object first, Object second, Object third, int changed, int changed2, int caseIndex) {
        this.caseIndex = caseIndex;
        this.second = first;
        this.first = second;
        this.third = third;
        this.changed = changed;
        this.changed2 = changed2;
    }
}
