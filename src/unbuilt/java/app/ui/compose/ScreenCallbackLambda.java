/*
 * A no-argument callable that passes its one stored callback to one of thirty screen actions,
 * chosen by index. Index 0 calls the callback itself with Boolean.FALSE. Indexes 1 to 28 hand the
 * callback to a named function in the address form, addresses, auth, cart or catalog screens and
 * return that function's result. Any other index falls through to
 * CatalogScreenKt.sendRefreshEvent. Because index is fixed when the object is built, an instance
 * always runs the same action.
 */
package app.ui.compose;

import co.brivedex.imis.feature.addresses.ui.AddressFormScreenKt;
import co.brivedex.imis.feature.addresses.ui.AddressesScreenKt;
import co.brivedex.imis.feature.auth.ui.AuthScreenKt;
import co.brivedex.imis.feature.cart.ui.CartScreenKt;
import co.brivedex.imis.feature.catalog.ui.CatalogScreenKt;

/**
 * Shared no-argument callback; {@link #index} selects which screen action receives {@link #callback}.
 */
public final class ScreenCallbackLambda implements bf.a_2 {
    /**
     * Groups by range: 1 to 4 address form, 5 and 6 addresses, 7 to 11 auth, 12 to 15 cart, and 16
     * to 28 plus the default branch catalog.
     */
    public final int index;
    public final bf.c_2 callback;

    public ScreenCallbackLambda(bf.c_2 callback, int index) {
        this.index = index;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                // This is the only branch that calls the callback directly; it returns me.z_2.a
                // rather than a screen function's result.
                this.callback.invoke(Boolean.FALSE);
                return me.z_2.a;
            case 1:
                return AddressFormScreenKt.onDismissSaveSheetAction(callback);
            case 2:
                return AddressFormScreenKt.onSaveClick(callback);
            case 3:
                return AddressFormScreenKt.onDismissSaveSheet(callback);
            case 4:
                return AddressFormScreenKt.onShowSaveSheetClick(callback);
            case 5:
                return AddressesScreenKt.emitAddNewAddressEvent(callback);
            case 6:
                return AddressesScreenKt.emitLoadEvent(callback);
            case 7:
                return AuthScreenKt.onResendOtpClicked(callback);
            case 8:
                return AuthScreenKt.onBackClicked(callback);
            case 9:
                return AuthScreenKt.onVerifyOtpClicked(callback);
            case 10:
                return AuthScreenKt.onRegisterClicked(callback);
            case 11:
                return AuthScreenKt.onSendOtpClicked(callback);
            case 12:
                return CartScreenKt.onSaveNote(callback);
            case 13:
                return CartScreenKt.onDismissNoteModal(callback);
            case 14:
                return CartScreenKt.onValidateAndCheckout(callback);
            case 15:
                return CartScreenKt.onShowNoteModal(callback);
            case 16:
                return CatalogScreenKt.onCatalogSelected(callback);
            case 17:
                return CatalogScreenKt.onCatalogOutlinedClick(callback);
            case 18:
                return CatalogScreenKt.onCatalogSearchAction(callback);
            case 19:
                return CatalogScreenKt.onCatalogBackAction(callback);
            case 20:
                return CatalogScreenKt.onCatalogClearAction(callback);
            case 21:
                return CatalogScreenKt.onFilterMainSheetOpen(callback);
            case 22:
                return CatalogScreenKt.onFilterMainSheetAction(callback);
            case 23:
                return CatalogScreenKt.onFilterMainSheetReset(callback);
            case 24:
                return CatalogScreenKt.onFilterMainSheetApply(callback);
            case 25:
                return CatalogScreenKt.onFilterMainSheetClick(callback);
            case 26:
                return CatalogScreenKt.sendClearFiltersEvent(callback);
            case 27:
                return CatalogScreenKt.filterMainSheetHeader(callback);
            case 28:
                return CatalogScreenKt.sendScreenEvent(callback);
            // For example, index 29 or -1 ends up here.
            default:
                return CatalogScreenKt.sendRefreshEvent(callback);
        }
    }
}
