/*
 * Captures a lead value in state, five more values in arg0 to arg4 and two int flag words. When
 * invoked with a Composer and a boxed Integer, it calls one of thirteen screen or route
 * composables with those values in that composable's own parameter order. Three constructors fill
 * the same slots from different argument orders, so the constructor a caller picks decides what
 * lands in state and what lands in arg0. Kind 0 ignores the incoming Integer and builds its change
 * flags from flags; every other branch passes flags and flagsExtra through and unboxes the Integer
 * as the final argument.
 */
package app.ui.compose;

import co.brivedex.imis.core.ui.component.ImisBlogCardKt;
import co.brivedex.imis.core.ui.component.ImisHtmlContentScreenKt;
import co.brivedex.imis.feature.addresses.presentation.AddressFormUiState;
import co.brivedex.imis.feature.addresses.presentation.AddressesViewModel;
import co.brivedex.imis.feature.addresses.ui.AddressFormScreenKt;
import co.brivedex.imis.feature.addresses.ui.AddressesRouteKt;
import co.brivedex.imis.feature.blog.presentation.BlogUiState;
import co.brivedex.imis.feature.blog.ui.BlogScreenKt;
import co.brivedex.imis.feature.favorites.presentation.FavoritesUiState;
import co.brivedex.imis.feature.favorites.ui.FavoritesScreenKt;
import co.brivedex.imis.feature.gifts.presentation.GiftsUiState;
import co.brivedex.imis.feature.gifts.ui.GiftsScreenKt;
import co.brivedex.imis.feature.orders.presentation.OrderDetailUiState;
import co.brivedex.imis.feature.orders.presentation.OrdersUiState;
import co.brivedex.imis.feature.orders.ui.OrderDetailScreenKt;
import co.brivedex.imis.feature.orders.ui.OrdersScreenKt;
import co.brivedex.imis.feature.payment.presentation.PaymentViewModel;
import co.brivedex.imis.feature.payment.ui.PaymentResultRouteKt;
import co.brivedex.imis.feature.productdetail.ui.ProductDetailScreenKt;
import co.brivedex.imis.feature.search.ui.SearchScreenKt;
import functions.ComposableContentWithScope;
import functions.Function0;
import functions.OneArgFunction;
import functions.TwoArgFunction;
import runtime.Composer;
import runtime.ComposerHelpers;
import base.Unit;
import collections.ProductCountMap;
import modifier.Modifier;
import routing.RouteHandler;
import image.AsyncImageModel;
import navigation.RouteCallbacks;
import lists.LazyListState;

import java.util.List;

// Recomposition lambda shared by several screens; kind selects which screen is re-invoked.
public final class ScreenRouteLambda implements TwoArgFunction {
    /**
     * Passed unchanged to the screen function in kinds 1 and up. Kind 0 sets the low bit before
     * updateChangedFlags, so 6 becomes 7 and 7 stays 7.
     */
    public final int flags;
    /**
     * Handed through unmodified in every branch, including kind 0.
     */
    public final int flagsExtra;
    public final int kind;
    /**
     * Usually the Modifier. Kind 4 keeps a Function0 here and kind 10 a List, and only the first
     * constructor accepts such values for this slot.
     */
    public final Object state;
    /**
     * arg0 to arg4 are untyped slots that each branch casts, so a mismatch between the constructor
     * used and the kind surfaces as ClassCastException only when the lambda is invoked.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;

    /**
     * Takes state first and the five slots in order. It is the only constructor whose state
     * parameter is not typed Modifier, which kinds 4 and 10 depend on, and its field layout also
     * matches kinds 0 and 3.
     */
    public ScreenRouteLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, int i, int i2, int i3) {
        // kind is the last int, after the two flag words, in all three constructors.
        this.kind = i3;
        this.state = obj;
        this.arg0 = obj2;
        this.arg1 = obj3;
        this.arg2 = obj4;
        this.arg3 = obj5;
        this.arg4 = obj6;
        this.flags = i;
        this.flagsExtra = i2;
    }

    @Override // functions.TwoArgFunction
    public Object invoke(Object obj, Object obj2) {
        // Kinds 1 to 11 and the default unbox obj2 with intValue, so a null Integer throws
        // NullPointerException before any screen code runs.
        switch (this.kind) {
            case 0:
                Modifier modifier = (Modifier) this.state;
                AsyncImageModel asyncImageModel = (AsyncImageModel) this.arg0;
                ScreenNavigator screenNavigator = (ScreenNavigator) this.arg1;
                ScreenCallbacks screenCallbacks = (ScreenCallbacks) this.arg2;
                RouteHandler routeHandler = (RouteHandler) this.arg3;
                ComposableContentWithScope composableContentWithScope = (ComposableContentWithScope) this.arg4;
                ((Integer) obj2).getClass();
                // The cast above only checks obj2. Unlike the later branches, this one returns
                // Unit itself instead of the callee's result.
                ScreenHost.render(modifier, asyncImageModel, screenNavigator, screenCallbacks, routeHandler, composableContentWithScope, (Composer) obj, ComposerHelpers.updateChangedFlags(this.flags | 1), this.flagsExtra);
                return Unit.INSTANCE;
            case 1:
                String str = (String) this.arg0;
                String str2 = (String) this.arg1;
                Function0 function0 = (Function0) this.arg2;
                Modifier modifier2 = (Modifier) this.state;
                String str3 = (String) this.arg3;
                Integer num = (Integer) this.arg4;
                int iIntValue = ((Integer) obj2).intValue();
                Composer composer = (Composer) obj;
                int i = this.flags;
                int i2 = this.flagsExtra;
                // The Modifier goes fourth here, after the click Function0, and the Integer from
                // arg4 goes sixth; flags and flagsExtra come before the Composer.
                return ImisBlogCardKt.renderImisBlogCard(str, str2, function0, modifier2, str3, num, i, i2, composer, iIntValue);
            case 2:
                String str4 = (String) this.arg0;
                String str5 = (String) this.arg1;
                Function0 function02 = (Function0) this.arg2;
                Modifier modifier3 = (Modifier) this.state;
                String str6 = (String) this.arg3;
                String str7 = (String) this.arg4;
                int iIntValue2 = ((Integer) obj2).intValue();
                Composer composer2 = (Composer) obj;
                int i3 = this.flags;
                int i4 = this.flagsExtra;
                return ImisHtmlContentScreenKt.recomposeHtmlContentScreen(str4, str5, function02, modifier3, str6, str7, i3, i4, composer2, iIntValue2);
            case 3:
                Modifier modifier4 = (Modifier) this.state;
                AddressFormUiState addressFormUiState = (AddressFormUiState) this.arg0;
                OneArgFunction oneArgFunction = (OneArgFunction) this.arg1;
                Function0 function03 = (Function0) this.arg2;
                TwoArgFunction twoArgFunction = (TwoArgFunction) this.arg3;
                String str8 = (String) this.arg4;
                int iIntValue3 = ((Integer) obj2).intValue();
                Composer composer3 = (Composer) obj;
                int i5 = this.flags;
                int i6 = this.flagsExtra;
                // Here state leads the argument list, matching where the first constructor put it.
                return AddressFormScreenKt.addressFormScreenUpdate(modifier4, addressFormUiState, oneArgFunction, function03, twoArgFunction, str8, i5, i6, composer3, iIntValue3);
            case 4:
                Function0 function04 = (Function0) this.state;
                OneArgFunction oneArgFunction2 = (OneArgFunction) this.arg0;
                Function0 function05 = (Function0) this.arg1;
                String str9 = (String) this.arg2;
                RouteCallbacks routeCallbacks = (RouteCallbacks) this.arg3;
                AddressesViewModel addressesViewModel = (AddressesViewModel) this.arg4;
                int iIntValue4 = ((Integer) obj2).intValue();
                Composer composer4 = (Composer) obj;
                int i7 = this.flags;
                int i8 = this.flagsExtra;
                // The Function0 held in state is passed first, and the view model from arg4 comes
                // last before the flags.
                return AddressesRouteKt.AddressesRoute(function04, oneArgFunction2, function05, str9, routeCallbacks, addressesViewModel, i7, i8, composer4, iIntValue4);
            case 5:
                BlogUiState blogUiState = (BlogUiState) this.arg0;
                LazyListState lazyListState = (LazyListState) this.arg1;
                OneArgFunction oneArgFunction3 = (OneArgFunction) this.arg2;
                Function0 function06 = (Function0) this.arg3;
                String str10 = (String) this.arg4;
                Modifier modifier5 = (Modifier) this.state;
                int iIntValue5 = ((Integer) obj2).intValue();
                Composer composer5 = (Composer) obj;
                int i9 = this.flags;
                int i10 = this.flagsExtra;
                // Field order differs from call order here: the Modifier read from state is passed
                // sixth, after the five slot values.
                return BlogScreenKt.blogScreenUpdate(blogUiState, lazyListState, oneArgFunction3, function06, str10, modifier5, i9, i10, composer5, iIntValue5);
            case 6:
                LazyListState lazyListState2 = (LazyListState) this.arg0;
                FavoritesUiState favoritesUiState = (FavoritesUiState) this.arg1;
                OneArgFunction oneArgFunction4 = (OneArgFunction) this.arg2;
                Function0 function07 = (Function0) this.arg3;
                Function0 function08 = (Function0) this.arg4;
                Modifier modifier6 = (Modifier) this.state;
                int iIntValue6 = ((Integer) obj2).intValue();
                Composer composer6 = (Composer) obj;
                int i11 = this.flags;
                int i12 = this.flagsExtra;
                // Two Function0 values sit in arg3 and arg4, so their order at construction alone
                // decides which role each takes.
                return FavoritesScreenKt.favoritesScreenUpdate(lazyListState2, favoritesUiState, oneArgFunction4, function07, function08, modifier6, i11, i12, composer6, iIntValue6);
            case 7:
                GiftsUiState giftsUiState = (GiftsUiState) this.arg0;
                LazyListState lazyListState3 = (LazyListState) this.arg1;
                OneArgFunction oneArgFunction5 = (OneArgFunction) this.arg2;
                Function0 function09 = (Function0) this.arg3;
                String str11 = (String) this.arg4;
                Modifier modifier7 = (Modifier) this.state;
                int iIntValue7 = ((Integer) obj2).intValue();
                Composer composer7 = (Composer) obj;
                int i13 = this.flags;
                int i14 = this.flagsExtra;
                // Gifts uses the blog layout: UI state, list state, one-arg callback, Function0,
                // String, then Modifier.
                return GiftsScreenKt.renderGiftsScreenLambda(giftsUiState, lazyListState3, oneArgFunction5, function09, str11, modifier7, i13, i14, composer7, iIntValue7);
            case 8:
                OrderDetailUiState orderDetailUiState = (OrderDetailUiState) this.arg0;
                OneArgFunction oneArgFunction6 = (OneArgFunction) this.arg1;
                Function0 function010 = (Function0) this.arg2;
                Function0 function011 = (Function0) this.arg3;
                Function0 function012 = (Function0) this.arg4;
                Modifier modifier8 = (Modifier) this.state;
                int iIntValue8 = ((Integer) obj2).intValue();
                Composer composer8 = (Composer) obj;
                int i15 = this.flags;
                int i16 = this.flagsExtra;
                // Three Function0 values fill arg2 to arg4, so only their order at construction
                // tells them apart.
                return OrderDetailScreenKt.orderDetailScreenEntry(orderDetailUiState, oneArgFunction6, function010, function011, function012, modifier8, i15, i16, composer8, iIntValue8);
            case 9:
                OrdersUiState ordersUiState = (OrdersUiState) this.arg0;
                LazyListState lazyListState4 = (LazyListState) this.arg1;
                LazyListState lazyListState5 = (LazyListState) this.arg2;
                OneArgFunction oneArgFunction7 = (OneArgFunction) this.arg3;
                Function0 function013 = (Function0) this.arg4;
                Modifier modifier9 = (Modifier) this.state;
                int iIntValue9 = ((Integer) obj2).intValue();
                Composer composer9 = (Composer) obj;
                int i17 = this.flags;
                int i18 = this.flagsExtra;
                // Both LazyListState slots, arg1 and arg2, keep their order into the call.
                return OrdersScreenKt.renderOrdersScreen(ordersUiState, lazyListState4, lazyListState5, oneArgFunction7, function013, modifier9, i17, i18, composer9, iIntValue9);
            case 10:
                List list = (List) this.state;
                String str12 = (String) this.arg0;
                OneArgFunction oneArgFunction8 = (OneArgFunction) this.arg1;
                Function0 function014 = (Function0) this.arg2;
                Function0 function015 = (Function0) this.arg3;
                PaymentViewModel paymentViewModel = (PaymentViewModel) this.arg4;
                int iIntValue10 = ((Integer) obj2).intValue();
                Composer composer10 = (Composer) obj;
                int i19 = this.flags;
                int i20 = this.flagsExtra;
                // The List from state goes first, so this kind must be built with the first
                // constructor.
                return PaymentResultRouteKt.PaymentResultRoute(list, str12, oneArgFunction8, function014, function015, paymentViewModel, i19, i20, composer10, iIntValue10);
            case 11:
                String str13 = (String) this.arg0;
                List list2 = (List) this.arg1;
                Integer num2 = (Integer) this.arg2;
                String str14 = (String) this.arg3;
                TwoArgFunction twoArgFunction2 = (TwoArgFunction) this.arg4;
                Modifier modifier10 = (Modifier) this.state;
                int iIntValue11 = ((Integer) obj2).intValue();
                Composer composer11 = (Composer) obj;
                int i21 = this.flags;
                int i22 = this.flagsExtra;
                // The Integer in arg2 is passed boxed, not unboxed, so a null there reaches the
                // screen function.
                return ProductDetailScreenKt.productDetailScreenUpdate(str13, list2, num2, str14, twoArgFunction2, modifier10, i21, i22, composer11, iIntValue11);
            default:
                LazyListState lazyListState6 = (LazyListState) this.arg0;
                ProductCountMap productCountMap = (ProductCountMap) this.arg1;
                ProductCountMap productCountMap2 = (ProductCountMap) this.arg2;
                OneArgFunction oneArgFunction9 = (OneArgFunction) this.arg3;
                Function0 function016 = (Function0) this.arg4;
                Modifier modifier11 = (Modifier) this.state;
                int iIntValue12 = ((Integer) obj2).intValue();
                Composer composer12 = (Composer) obj;
                int i23 = this.flags;
                int i24 = this.flagsExtra;
                // Reached for kind 12 and any other unlisted value; the two ProductCountMap slots
                // keep their order into the call.
                return SearchScreenKt.searchScreenUpdate(lazyListState6, productCountMap, productCountMap2, oneArgFunction9, function016, modifier11, i23, i24, composer12, iIntValue12);
        }
    }

    /**
     * Takes the five slots first and the Modifier sixth, the layout read by kinds 5 to 9, 11 and
     * the default.
     */
    public ScreenRouteLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Modifier modifier, int i, int i2, int i3) {
        this.kind = i3;
        this.arg0 = obj;
        this.arg1 = obj2;
        this.arg2 = obj3;
        this.arg3 = obj4;
        this.arg4 = obj5;
        this.state = modifier;
        this.flags = i;
        this.flagsExtra = i2;
    }

    /**
     * Typed for kinds 1 and 2: two strings, a Function0, the Modifier, then a string and an Object
     * slot. That slot holds an Integer for kind 1 and a String for kind 2.
     */
    public ScreenRouteLambda(String str, String str2, Function0 function0, Modifier modifier, String str3, Object obj, int i, int i2, int i3) {
        this.kind = i3;
        this.arg0 = str;
        this.arg1 = str2;
        this.arg2 = function0;
        this.state = modifier;
        this.arg3 = str3;
        this.arg4 = obj;
        this.flags = i;
        this.flagsExtra = i2;
    }
}
