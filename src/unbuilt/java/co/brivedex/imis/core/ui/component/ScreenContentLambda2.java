/*
 * Records the arguments of one screen-level call in five untyped slots plus two int values. On
 * invoke it reissues that call to one of twenty static functions chosen by switchCase, appending
 * the two invoke arguments. Slots have no fixed meaning: each case casts firstArg through fifthArg
 * to its own types and reorders them into the target's parameter order, so the constructor used
 * must fill the slots in the layout that case reads. Eight constructors hard-code their
 * switchCase, and four generic ones take it as a parameter and serve several cases that share one
 * slot layout.
 */
package co.brivedex.imis.core.ui.component;

import bf.a_2;
import bf.e_2;
import bf.f_2;

import app.ui.compose.rc_2;

import co.brivedex.imis.core.model.address.Address;
import co.brivedex.imis.feature.addresses.presentation.AddressesUiState;
import co.brivedex.imis.feature.addresses.ui.AddressesScreenKt;
import co.brivedex.imis.feature.blog.presentation.BlogViewModel;
import co.brivedex.imis.feature.blog.ui.BlogRouteKt;
import co.brivedex.imis.feature.cart.presentation.CartUiState;
import co.brivedex.imis.feature.cart.ui.CartScreenKt;
import co.brivedex.imis.feature.checkout.presentation.CheckoutUiState;
import co.brivedex.imis.feature.checkout.ui.CheckoutScreenKt;
import co.brivedex.imis.feature.favorites.presentation.FavoritesUiState;
import co.brivedex.imis.feature.favorites.presentation.FavoritesViewModel;
import co.brivedex.imis.feature.favorites.ui.FavoritesRouteKt;
import co.brivedex.imis.feature.favorites.ui.FavoritesScreenKt;
import co.brivedex.imis.feature.markets.ui.MarketsLocationScreenKt;
import co.brivedex.imis.feature.notifications.presentation.NotificationsUiState;
import co.brivedex.imis.feature.notifications.ui.NotificationsScreenKt;
import co.brivedex.imis.feature.payment.domain.model.Bank;
import co.brivedex.imis.feature.payment.ui.PaymentScreenKt;
import co.brivedex.imis.feature.productdetail.ui.ProductFeaturesScreenKt;
import co.brivedex.imis.feature.support.presentation.ContactUsUiState;
import co.brivedex.imis.feature.support.presentation.HtmlContentUiState;
import co.brivedex.imis.feature.support.ui.ContactUsRouteKt;
import co.brivedex.imis.feature.support.ui.HtmlContentScreenKt;
import co.brivedex.imis.feature.support.ui.SupportScreenKt;
import co.brivedex.imis.feature.wallet.presentation.WalletUiState;
import co.brivedex.imis.feature.wallet.ui.WalletScreenKt;

import g2.n_2;

import java.util.List;

// Restart lambda shared by several screen composables; switchCase selects which one is re-invoked with the stored arguments.
public final class ScreenContentLambda2 implements e_2 {

    /**
     * Values 0 to 18 each have their own branch; any other value, including 19, runs the wallet
     * branch under default.
     */
    public final int switchCase;
    /**
     * The slots are typed Object so that one class can hold any screen's arguments; a value of the
     * wrong type for the selected case shows up only as a ClassCastException inside invoke.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;
    /**
     * Both ints are copied from the constructor and forwarded untouched; most branches pass them
     * just before the invoke arguments, but case 2 passes changedBits second and defaultBits after
     * the four actions.
     */
    public final int changedBits;
    public final int defaultBits;

    /**
     * Fixes case 6 and stores its parameters in slot order first through fifth, the same order in
     * which case 6 reads them back for the blog route.
     */
    public ScreenContentLambda2(bf.c_2 callback, a_2 action, String text, List list, BlogViewModel viewModel, int changed, int defaults) {
        this.switchCase = 6;
        this.firstArg = callback;
        this.secondArg = action;
        this.thirdArg = text;
        this.fourthArg = list;
        this.fifthArg = viewModel;
        this.changedBits = changed;
        this.defaultBits = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each branch takes obj as the n_2 argument and unboxes obj2; a null obj2 throws
        // NullPointerException at intValue.
        switch (this.switchCase) {
            case 0:
                {
                    // Slots are read in target order, not slot order: the list comes from
                    // fourthArg and the option from thirdArg, which matches the generic
                    // constructor that stores first, second, callback, action and last into
                    // fourth, third, first, second and fifth.
                    List list = (List) this.fourthArg;
                    ImisBankOption option = (ImisBankOption) this.thirdArg;
                    bf.c_2 callback = (bf.c_2) this.firstArg;
                    a_2 action = (a_2) this.secondArg;
                    s2.r_2 modifier = (s2.r_2) this.fifthArg;
                    n_2 composer = (n_2) obj;
                    int intValue = ((Integer) obj2).intValue();
                    return ImisBankPickerSheetKt.rerunImisBankPickerSheet(list, option, callback, action, modifier, this.changedBits, this.defaultBits, composer, intValue);
                }
            case 1:
                {
                    // Title and navigation icon are both e_2, so swapping the fourthArg and
                    // thirdArg slots would still cast without error but pass them in swapped
                    // positions; the case 1 constructor puts title in fourthArg and navigationIcon
                    // in thirdArg.
                    e_2 title = (e_2) this.fourthArg;
                    s2.r_2 modifier = (s2.r_2) this.fifthArg;
                    e_2 navigationIcon = (e_2) this.thirdArg;
                    f_2 actions = (f_2) this.firstArg;
                    rc_2 colors = (rc_2) this.secondArg;
                    n_2 composer = (n_2) obj;
                    int intValue = ((Integer) obj2).intValue();
                    return ImisTopAppBarKt.rerunImisTopAppBar(title, modifier, navigationIcon, actions, colors, this.changedBits, this.defaultBits, composer, intValue);
                }
            case 2:
                {
                    // The four a_2 actions come from secondArg, thirdArg, firstArg and fifthArg in
                    // that order, mirroring how the case 2 constructor assigns firstAction through
                    // fourthAction.
                    Integer selection = (Integer) this.fourthArg;
                    a_2 firstAction = (a_2) this.secondArg;
                    a_2 secondAction = (a_2) this.thirdArg;
                    a_2 thirdAction = (a_2) this.firstArg;
                    a_2 fourthAction = (a_2) this.fifthArg;
                    n_2 composer = (n_2) obj;
                    int intValue = ((Integer) obj2).intValue();
                    return ImisVariantSelectionSheetKt.resolveSelectedVariantSheetState(selection, this.changedBits, firstAction, secondAction, thirdAction, fourthAction, this.defaultBits, composer, intValue);
                }
            case 3:
                {
                    List list = (List) this.fourthArg;
                    s2.r_2 modifier = (s2.r_2) this.fifthArg;
                    NeshanMapCameraTarget target = (NeshanMapCameraTarget) this.thirdArg;
                    // These casts mirror the case 3 constructor: list in fourthArg, modifier in
                    // fifthArg, target in thirdArg, config in secondArg and callback in firstArg.
                    me.j mapConfig = (me.j) this.secondArg;
                    bf.c_2 callback = (bf.c_2) this.firstArg;
                    n_2 composer = (n_2) obj;
                    int intValue = ((Integer) obj2).intValue();
                    return NeshanMarkersMapKt.computeNeshanMarkerScaleCacheKey(list, modifier, target, mapConfig, callback, this.changedBits, this.defaultBits, composer, intValue);
                }
            case 4:
                {
                    // Case 4 reads the modifier from fifthArg, the state from fourthArg and the
                    // String from thirdArg, which is the layout written by the constructor whose
                    // first parameter is the modifier.
                    s2.r_2 modifier = (s2.r_2) this.fifthArg;
                    AddressesUiState state = (AddressesUiState) this.fourthArg;
                    bf.c_2 callback = (bf.c_2) this.firstArg;
                    a_2 action = (a_2) this.secondArg;
                    String text = (String) this.thirdArg;
                    n_2 composer = (n_2) obj;
                    int intValue = ((Integer) obj2).intValue();
                    return AddressesScreenKt.rerunAddressesScreen(modifier, state, callback, action, text, this.changedBits, this.defaultBits, composer, intValue);
                }
            case 5:
                {
                    // The two a_2 values come from secondArg and then firstArg, the slots where
                    // the constructor taking two Objects and two actions stores action and
                    // otherAction; cases 5 and 17 share that layout.
                    Address address = (Address) this.fourthArg;
                    String text = (String) this.thirdArg;
                    a_2 action = (a_2) this.secondArg;
                    a_2 otherAction = (a_2) this.firstArg;
                    s2.r_2 modifier = (s2.r_2) this.fifthArg;
                    n_2 composer = (n_2) obj;
                    int intValue = ((Integer) obj2).intValue();
                    return AddressesScreenKt.rerunAddressCard(address, text, action, otherAction, modifier, this.changedBits, this.defaultBits, composer, intValue);
                }
            case 6:
                {
                    bf.c_2 callback = (bf.c_2) this.firstArg;
                    a_2 action = (a_2) this.secondArg;
                    String text = (String) this.thirdArg;
                    List list = (List) this.fourthArg;
                    BlogViewModel viewModel = (BlogViewModel) this.fifthArg;
                    n_2 composer = (n_2) obj;
                    int intValue = ((Integer) obj2).intValue();
                    return BlogRouteKt.rerunBlogRoute(callback, action, text, list, viewModel, this.changedBits, this.defaultBits, composer, intValue);
                }
            case 7:
                {
                    // Cases 7, 8 and 16 read the state from fourthArg, the callback from firstArg,
                    // the two actions from secondArg and thirdArg, and the modifier from fifthArg.
                    // Both the constructor taking the state first and the one taking the modifier
                    // first write this layout.
                    s2.r_2 modifier = (s2.r_2) this.fifthArg;
                    CartUiState state = (CartUiState) this.fourthArg;
                    bf.c_2 callback = (bf.c_2) this.firstArg;
                    a_2 action = (a_2) this.secondArg;
                    a_2 otherAction = (a_2) this.thirdArg;
                    n_2 composer = (n_2) obj;
                    int intValue = ((Integer) obj2).intValue();
                    return CartScreenKt.rerunCartScreen(modifier, state, callback, action, otherAction, this.changedBits, this.defaultBits, composer, intValue);
                }
            case 8:
                {
                    // Uses the same slot layout as case 7; only the order of the forwarded
                    // arguments differs, with the modifier moved to last.
                    CheckoutUiState state = (CheckoutUiState) this.fourthArg;
                    bf.c_2 callback = (bf.c_2) this.firstArg;
                    a_2 action = (a_2) this.secondArg;
                    a_2 otherAction = (a_2) this.thirdArg;
                    s2.r_2 modifier = (s2.r_2) this.fifthArg;
                    n_2 composer = (n_2) obj;
                    int intValue = ((Integer) obj2).intValue();
                    return CheckoutScreenKt.rerunCheckoutScreen(state, callback, action, otherAction, modifier, this.changedBits, this.defaultBits, composer, intValue);
                }
            case 9:
                {
                    // The two callbacks come from firstArg and fourthArg and the two actions from
                    // secondArg and thirdArg, matching the case 9 constructor.
                    bf.c_2 callback = (bf.c_2) this.firstArg;
                    bf.c_2 otherCallback = (bf.c_2) this.fourthArg;
                    a_2 action = (a_2) this.secondArg;
                    a_2 otherAction = (a_2) this.thirdArg;
                    FavoritesViewModel viewModel = (FavoritesViewModel) this.fifthArg;
                    n_2 composer = (n_2) obj;
                    int intValue = ((Integer) obj2).intValue();
                    return FavoritesRouteKt.rerunFavoritesRoute(callback, otherCallback, action, otherAction, viewModel, this.changedBits, this.defaultBits, composer, intValue);
                }
            case 10:
                {
                    // Cases 10, 12, 13, 14 and the default branch use the same slots as case 0:
                    // fourthArg and thirdArg hold the case-specific values, firstArg the callback,
                    // secondArg the action and fifthArg the last value.
                    o6.b_2 items = (o6.b_2) this.fourthArg;
                    FavoritesUiState state = (FavoritesUiState) this.thirdArg;
                    bf.c_2 callback = (bf.c_2) this.firstArg;
                    a_2 action = (a_2) this.secondArg;
                    bf.c_2 otherCallback = (bf.c_2) this.fifthArg;
                    n_2 composer = (n_2) obj;
                    int intValue = ((Integer) obj2).intValue();
                    return FavoritesScreenKt.rerunFavoritesScreen(items, state, callback, action, otherCallback, this.changedBits, this.defaultBits, composer, intValue);
                }
            case 11:
                {
                    List list = (List) this.fourthArg;
                    bf.c_2 callback = (bf.c_2) this.firstArg;
                    // secondCallback is read from thirdArg and thirdCallback from secondArg. The
                    // case 11 constructor stores them crosswise to match, so changing either side
                    // alone would swap the two callbacks, and the casts cannot catch it because
                    // both are bf.c_2.
                    bf.c_2 secondCallback = (bf.c_2) this.thirdArg;
                    bf.c_2 thirdCallback = (bf.c_2) this.secondArg;
                    s2.r_2 modifier = (s2.r_2) this.fifthArg;
                    n_2 composer = (n_2) obj;
                    int intValue = ((Integer) obj2).intValue();
                    return MarketsLocationScreenKt.rerunMarketsLocationContent(list, callback, secondCallback, thirdCallback, modifier, this.changedBits, this.defaultBits, composer, intValue);
                }
            case 12:
                {
                    List list = (List) this.fourthArg;
                    // Both lists are raw List, so mixing up fourthArg and thirdArg here would not
                    // fail a cast.
                    List otherList = (List) this.thirdArg;
                    bf.c_2 callback = (bf.c_2) this.firstArg;
                    a_2 action = (a_2) this.secondArg;
                    s2.r_2 modifier = (s2.r_2) this.fifthArg;
                    n_2 composer = (n_2) obj;
                    int intValue = ((Integer) obj2).intValue();
                    return MarketsLocationScreenKt.rerunMarketsLocationScreen(list, otherList, callback, action, modifier, this.changedBits, this.defaultBits, composer, intValue);
                }
            case 13:
                {
                    o6.b_2 items = (o6.b_2) this.fourthArg;
                    NotificationsUiState state = (NotificationsUiState) this.thirdArg;
                    bf.c_2 callback = (bf.c_2) this.firstArg;
                    a_2 action = (a_2) this.secondArg;
                    s2.r_2 modifier = (s2.r_2) this.fifthArg;
                    n_2 composer = (n_2) obj;
                    int intValue = ((Integer) obj2).intValue();
                    return NotificationsScreenKt.rerunNotificationsScreen(items, state, callback, action, modifier, this.changedBits, this.defaultBits, composer, intValue);
                }
            case 14:
                {
                    List list = (List) this.fourthArg;
                    Bank bank = (Bank) this.thirdArg;
                    bf.c_2 callback = (bf.c_2) this.firstArg;
                    a_2 action = (a_2) this.secondArg;
                    s2.r_2 modifier = (s2.r_2) this.fifthArg;
                    n_2 composer = (n_2) obj;
                    int intValue = ((Integer) obj2).intValue();
                    return PaymentScreenKt.updateBankSelectionEntryScrollState(list, bank, callback, action, modifier, this.changedBits, this.defaultBits, composer, intValue);
                }
            case 15:
                {
                    List list = (List) this.fourthArg;
                    // The two strings come from different slots, text from thirdArg and otherText
                    // from firstArg, as the case 15 constructor stores them; swapping them would
                    // still pass the casts.
                    String text = (String) this.thirdArg;
                    a_2 action = (a_2) this.secondArg;
                    s2.r_2 modifier = (s2.r_2) this.fifthArg;
                    String otherText = (String) this.firstArg;
                    n_2 composer = (n_2) obj;
                    int intValue = ((Integer) obj2).intValue();
                    return ProductFeaturesScreenKt.rerunProductFeaturesScreen(list, text, action, modifier, otherText, this.changedBits, this.defaultBits, composer, intValue);
                }
            case 16:
                {
                    ContactUsUiState state = (ContactUsUiState) this.fourthArg;
                    bf.c_2 callback = (bf.c_2) this.firstArg;
                    a_2 action = (a_2) this.secondArg;
                    a_2 otherAction = (a_2) this.thirdArg;
                    s2.r_2 modifier = (s2.r_2) this.fifthArg;
                    n_2 composer = (n_2) obj;
                    int intValue = ((Integer) obj2).intValue();
                    return ContactUsRouteKt.rerunContactUsScreen(state, callback, action, otherAction, modifier, this.changedBits, this.defaultBits, composer, intValue);
                }
            case 17:
                {
                    // Case 17 shares the case 5 layout: the actions come from secondArg and then
                    // firstArg, and the String sits in fourthArg rather than thirdArg.
                    String text = (String) this.fourthArg;
                    HtmlContentUiState state = (HtmlContentUiState) this.thirdArg;
                    a_2 action = (a_2) this.secondArg;
                    a_2 otherAction = (a_2) this.firstArg;
                    s2.r_2 modifier = (s2.r_2) this.fifthArg;
                    n_2 composer = (n_2) obj;
                    int intValue = ((Integer) obj2).intValue();
                    return HtmlContentScreenKt.rerunHtmlContentScreen(text, state, action, otherAction, modifier, this.changedBits, this.defaultBits, composer, intValue);
                }
            case 18:
                {
                    String text = (String) this.fourthArg;
                    a_2 action = (a_2) this.secondArg;
                    s2.r_2 modifier = (s2.r_2) this.fifthArg;
                    // The support state and actions sit in thirdArg and firstArg, where the case
                    // 18 constructor stores them.
                    f3.f_2 supportState = (f3.f_2) this.thirdArg;
                    e3.b_2 supportActions = (e3.b_2) this.firstArg;
                    n_2 composer = (n_2) obj;
                    int intValue = ((Integer) obj2).intValue();
                    return SupportScreenKt.supportScreenContent(text, action, modifier, supportState, supportActions, this.changedBits, this.defaultBits, composer, intValue);
                }
            default:
                {
                    // Reached for any switchCase outside 0 to 18; it uses the case 0 slot layout,
                    // with the wallet state in fourthArg and the items in thirdArg.
                    WalletUiState state = (WalletUiState) this.fourthArg;
                    o6.b_2 items = (o6.b_2) this.thirdArg;
                    bf.c_2 callback = (bf.c_2) this.firstArg;
                    a_2 action = (a_2) this.secondArg;
                    s2.r_2 modifier = (s2.r_2) this.fifthArg;
                    n_2 composer = (n_2) obj;
                    int intValue = ((Integer) obj2).intValue();
                    return WalletScreenKt.rerunWalletScreen(state, items, callback, action, modifier, this.changedBits, this.defaultBits, composer, intValue);
                }
        }
    }

    /**
     * The callbacks are split across firstArg and fourthArg, and keeping this layout in step with
     * case 9 is what makes the casts line up.
     */
    public ScreenContentLambda2(bf.c_2 callback, bf.c_2 otherCallback, a_2 action, a_2 otherAction, FavoritesViewModel viewModel, int changed, int defaults) {
        this.switchCase = 9;
        this.firstArg = callback;
        this.fourthArg = otherCallback;
        this.secondArg = action;
        this.thirdArg = otherAction;
        this.fifthArg = viewModel;
        this.changedBits = changed;
        this.defaultBits = defaults;
    }

    public ScreenContentLambda2(e_2 title, s2.r_2 modifier, e_2 navigationIcon, f_2 actions, rc_2 colors, int changed, int defaults) {
        this.switchCase = 1;
        this.fourthArg = title;
        this.fifthArg = modifier;
        this.thirdArg = navigationIcon;
        this.firstArg = actions;
        this.secondArg = colors;
        this.changedBits = changed;
        this.defaultBits = defaults;
    }

    /**
     * changed arrives as the second parameter here, matching its second position in the case 2
     * call.
     */
    public ScreenContentLambda2(Integer selection, int changed, a_2 firstAction, a_2 secondAction, a_2 thirdAction, a_2 fourthAction, int defaults) {
        this.switchCase = 2;
        this.fourthArg = selection;
        this.changedBits = changed;
        this.secondArg = firstAction;
        this.thirdArg = secondAction;
        this.firstArg = thirdAction;
        this.fifthArg = fourthAction;
        this.defaultBits = defaults;
    }

    /**
     * Generic layout for cases 7, 8 and 16: state in fourthArg, callback in firstArg, actions in
     * secondArg and thirdArg, and modifier in fifthArg. The switchCase passed in must name one of
     * those cases for the casts to hold.
     */
    public ScreenContentLambda2(Object first, bf.c_2 callback, a_2 action, a_2 otherAction, s2.r_2 modifier, int changed, int defaults, int switchCase) {
        this.switchCase = switchCase;
        this.fourthArg = first;
        this.firstArg = callback;
        this.secondArg = action;
        this.thirdArg = otherAction;
        this.fifthArg = modifier;
        this.changedBits = changed;
        this.defaultBits = defaults;
    }

    /**
     * Generic layout for cases 5 and 17: the action goes to secondArg and the other action to
     * firstArg, so parameter order and slot order differ.
     */
    public ScreenContentLambda2(Object first, Object second, a_2 action, a_2 otherAction, s2.r_2 modifier, int changed, int defaults, int switchCase) {
        this.switchCase = switchCase;
        this.fourthArg = first;
        this.thirdArg = second;
        this.secondArg = action;
        this.firstArg = otherAction;
        this.fifthArg = modifier;
        this.changedBits = changed;
        this.defaultBits = defaults;
    }

    /**
     * Generic layout for cases 0, 10, 12, 13, 14 and default. The fifth slot takes an untyped last
     * value because case 10 reads a callback there while the others read a modifier.
     */
    public ScreenContentLambda2(Object first, Object second, bf.c_2 callback, a_2 action, Object last, int changed, int defaults, int switchCase) {
        this.switchCase = switchCase;
        this.fourthArg = first;
        this.thirdArg = second;
        this.firstArg = callback;
        this.secondArg = action;
        this.fifthArg = last;
        this.changedBits = changed;
        this.defaultBits = defaults;
    }

    public ScreenContentLambda2(String text, a_2 action, s2.r_2 modifier, f3.f_2 supportState, e3.b_2 supportActions, int changed, int defaults) {
        this.switchCase = 18;
        this.fourthArg = text;
        this.secondArg = action;
        this.fifthArg = modifier;
        this.thirdArg = supportState;
        this.firstArg = supportActions;
        this.changedBits = changed;
        this.defaultBits = defaults;
    }

    public ScreenContentLambda2(List list, bf.c_2 callback, bf.c_2 secondCallback, bf.c_2 thirdCallback, s2.r_2 modifier, int changed, int defaults) {
        this.switchCase = 11;
        this.fourthArg = list;
        this.firstArg = callback;
        this.thirdArg = secondCallback;
        this.secondArg = thirdCallback;
        this.fifthArg = modifier;
        this.changedBits = changed;
        this.defaultBits = defaults;
    }

    /**
     * Used for case 15 only; otherText, the last parameter, goes into firstArg.
     */
    public ScreenContentLambda2(List list, String text, a_2 action, s2.r_2 modifier, String otherText, int changed, int defaults) {
        this.switchCase = 15;
        this.fourthArg = list;
        this.thirdArg = text;
        this.secondArg = action;
        this.fifthArg = modifier;
        this.firstArg = otherText;
        this.changedBits = changed;
        this.defaultBits = defaults;
    }

    public ScreenContentLambda2(List list, s2.r_2 modifier, NeshanMapCameraTarget target, me.j mapConfig, bf.c_2 callback, int changed, int defaults) {
        this.switchCase = 3;
        this.fourthArg = list;
        this.fifthArg = modifier;
        this.thirdArg = target;
        this.secondArg = mapConfig;
        this.firstArg = callback;
        this.changedBits = changed;
        this.defaultBits = defaults;
    }

    /**
     * Generic layout that takes the modifier first and yields the same slots as the state-first
     * constructor. It therefore fits cases 7, 8 and 16, and also case 4 when its second Object is
     * a String.
     */
    public ScreenContentLambda2(s2.r_2 modifier, Object first, bf.c_2 callback, a_2 action, Object second, int changed, int defaults, int switchCase) {
        this.switchCase = switchCase;
        this.fifthArg = modifier;
        this.fourthArg = first;
        this.firstArg = callback;
        this.secondArg = action;
        this.thirdArg = second;
        this.changedBits = changed;
        this.defaultBits = defaults;
    }
}
