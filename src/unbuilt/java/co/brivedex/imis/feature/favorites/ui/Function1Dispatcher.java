/*
 * Adapts one captured callback, target, into thirty one-argument actions across the favorites,
 * gifts, home, club scanner, orders, payment, product detail, search, support and wallet screens,
 * picked by the index. Each case casts the incoming value to the type its helper expects, passes
 * it with target, and returns whatever the helper returns. Helpers differ in parameter order: some
 * take the value first, others take target first, so each case must match its helper.
 */
package co.brivedex.imis.feature.favorites.ui;

import co.brivedex.imis.feature.gifts.ui.GiftsScreenKt;
import co.brivedex.imis.feature.home.ui.HomeScreenKt;
import co.brivedex.imis.feature.home.ui.club.ClubBarcodeScannerScreenKt;
import co.brivedex.imis.feature.orders.ui.OrdersScreenKt;
import co.brivedex.imis.feature.payment.domain.model.Bank;
import co.brivedex.imis.feature.payment.ui.PaymentScreenKt;
import co.brivedex.imis.feature.productdetail.ui.ProductDetailScreenKt;
import co.brivedex.imis.feature.search.ui.SearchScreenKt;
import co.brivedex.imis.feature.support.ui.ChatScreenKt;
import co.brivedex.imis.feature.support.ui.ContactUsRouteKt;
import co.brivedex.imis.feature.wallet.ui.WalletScreenKt;

public final class Function1Dispatcher implements bf.c_2 {
    // Selects which lambda body invoke runs.
    public final int caseIndex;
    public final bf.c_2 target;

    /**
     * Stores target and index without checks; several dispatchers can share one target and differ
     * only in index.
     */
    public Function1Dispatcher(bf.c_2 target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    /**
     * The type of value depends on the index: Integer for tab, variant and selection cases, String
     * for text fields, Boolean for case 10 and Bank for case 14. A mismatch throws
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object value) {

        return switch (this.caseIndex) {
            // Integer values are passed boxed, so a null value reaches the helper rather than
            // failing here.
            case 0 ->
                    FavoritesScreenKt.favoriteTabAction((Integer) value, this.target);

            case 1 ->
                    FavoritesScreenKt.favoriteTabClick((Integer) value, this.target);

            case 2 ->
                    FavoritesScreenKt.favoriteSortAction((Integer) value, this.target);

            case 3 ->
                    GiftsScreenKt.onQueryChange(this.target, (String) value);
            case 4 ->
                    GiftsScreenKt.onGroupSelected(this.target, (Integer) value);
            case 5 ->
                    HomeScreenKt.incrementVariantAction((Integer) value, this.target);

            case 6 ->
                    HomeScreenKt.homeCategoryAction((Integer) value, this.target);

            case 7 ->
                    HomeScreenKt.homeScreenIndexAction((Integer) value, this.target);

            case 8 ->
                    ClubBarcodeScannerScreenKt.onManualCodeChanged(this.target, (String) value);
            case 9 ->
                    ClubBarcodeScannerScreenKt.onBarcodeDetected(this.target, (String) value);
            // This is the only case that unboxes, so a null value throws NullPointerException
            // before the helper runs.
            case 10 ->
                    ClubBarcodeScannerScreenKt.onPermissionResult(this.target, ((Boolean) value).booleanValue());

            case 11 ->
                    OrdersScreenKt.dispatchSearchQuery(this.target, (String) value);
            case 12 ->
                    PaymentScreenKt.onPayTypeSelected((Integer) value, this.target);

            case 13 ->
                    PaymentScreenKt.onDiscountCodeChanged(this.target, (String) value);
            case 14 ->
                    PaymentScreenKt.onBankSelectedFromScreen(this.target, (Bank) value);
            case 15 ->
                    ProductDetailScreenKt.emitPreorderCountChanged((Integer) value, this.target);

            // Receives the raw String, unlike case 15, which gets an Integer, although both go to
            // the product detail preorder count.
            case 16 ->
                    ProductDetailScreenKt.parsePreorderCountInput(this.target, (String) value);

            case 17 ->
                    SearchScreenKt.onVariantSelected((Integer) value, this.target);

            case 18 ->
                    SearchScreenKt.onIncrementVariant((Integer) value, this.target);

            case 19 ->
                    SearchScreenKt.onDecrementVariant((Integer) value, this.target);

            case 20 ->
                    SearchScreenKt.onDeleteVariantClick((Integer) value, this.target);

            case 21 ->
                    SearchScreenKt.onQueryChanged(this.target, (String) value);
            case 22 ->
                    SearchScreenKt.onMarketClicked((Integer) value, this.target);

            case 23 ->
                    ChatScreenKt.onInputChanged(this.target, (String) value);
            case 24 ->
                    ContactUsRouteKt.onLastNameChanged(this.target, (String) value);
            case 25 ->
                    ContactUsRouteKt.onEmailChanged(this.target, (String) value);
            case 26 ->
                    ContactUsRouteKt.onPhoneChanged(this.target, (String) value);
            case 27 ->
                    ContactUsRouteKt.onMessageChanged(this.target, (String) value);
            case 28 ->
                    ContactUsRouteKt.onFirstNameChanged(this.target, (String) value);
            // Any index other than 0 to 28, including negatives, ends here and is treated as a
            // wallet charge amount String.
            default ->
                    WalletScreenKt.onChargeAmountChanged(this.target, (String) value);
        };
    }


}
