/*
 * Turns a single intent callback into many no-argument click handlers across the home, club,
 * notifications, order, payment and preorder screens. Each instance keeps only onIntent and
 * classId; invoke() maps the id to one screen helper that receives the callback. Adding a handler
 * therefore means a new case here and a new id where the lambda is built.
 */
package co.brivedex.imis.feature.home.ui;

import co.brivedex.imis.feature.home.ui.club.ClubBarcodeScannerScreenKt;
import co.brivedex.imis.feature.home.ui.club.ClubSectionKt;
import co.brivedex.imis.feature.notifications.ui.NotificationsScreenKt;
import co.brivedex.imis.feature.orders.ui.OrderDetailScreenKt;
import co.brivedex.imis.feature.orders.ui.OrdersScreenKt;
import co.brivedex.imis.feature.payment.ui.PaymentScreenKt;
import co.brivedex.imis.feature.preorder.ui.PreorderScreenKt;

public final class HomeScreenNoArgLambda implements bf.a_2 {
    // Selects which of the merged lambda bodies invoke() runs.
    public final int classId;
    /**
     * The only captured value, shared by every branch.
     */
    public final bf.c_2 onIntent;

    /**
     * classId must come from the table in invoke(). Ids are positional, so reordering cases
     * changes which helper an existing caller triggers.
     */
    public HomeScreenNoArgLambda(bf.c_2 oneArgFunction, int classId) {
        this.classId = classId;
        this.onIntent = oneArgFunction;
    }

    @Override
    public final Object invoke() {
        // Ids 0 to 7 belong to the home screen, 8 to 12 to the barcode scanner, 13 to 15 to the
        // club section, 16 and 17 to notifications, 18 to 20 to order detail, 21 to 24 to the
        // orders list, and 25 to 28 to payment.
        switch (classId) {
            case 0:
                return HomeScreenKt.invokeHomeScreenEvent(onIntent);
            case 1:
                return HomeScreenKt.homeScreenSecondaryAction(onIntent);
            case 2:
                return HomeScreenKt.amazingProductRowAction(onIntent);
            case 3:
                return HomeScreenKt.brandRowAction(onIntent);
            case 4:
                return HomeScreenKt.productRowSectionTap(onIntent);
            case 5:
                return HomeScreenKt.marketRowAction(onIntent);
            case 6:
                return HomeScreenKt.homeScreenRefreshRelay(onIntent);
            case 7:
                return HomeScreenKt.homeScreenActionRelay(onIntent);
            case 8:
                return ClubBarcodeScannerScreenKt.onBackClicked(onIntent);
            case 9:
                return ClubBarcodeScannerScreenKt.onSubmitManualCode(onIntent);
            case 10:
                return ClubBarcodeScannerScreenKt.onToggleTorch(onIntent);
            case 11:
                return ClubBarcodeScannerScreenKt.onToggleManualEntry(onIntent);
            case 12:
                return ClubBarcodeScannerScreenKt.onDismissResult(onIntent);
            case 13:
                return ClubSectionKt.onScanBarcodeClicked(onIntent);
            case 14:
                return ClubSectionKt.onScanBarcodeTapped(onIntent);
            case 15:
                return ClubSectionKt.onOrdersClicked(onIntent);
            case 16:
                return NotificationsScreenKt.dismissNotificationDetail(onIntent);
            case 17:
                return NotificationsScreenKt.onOpenLinkClicked(onIntent);
            case 18:
                return OrderDetailScreenKt.confirmCancelClick(onIntent);
            case 19:
                return OrderDetailScreenKt.dismissCancelClick(onIntent);
            case 20:
                return OrderDetailScreenKt.requestCancelClick(onIntent);
            case 21:
                return OrdersScreenKt.dispatchDismissCancel(onIntent);
            case 22:
                return OrdersScreenKt.dispatchConfirmCancel(onIntent);
            case 23:
                return OrdersScreenKt.dispatchActiveTab(onIntent);
            case 24:
                return OrdersScreenKt.dispatchPreviousTab(onIntent);
            case 25:
                return PaymentScreenKt.onApplyDiscountClicked(onIntent);
            case 26:
                return PaymentScreenKt.onClearDiscount(onIntent);
            case 27:
                return PaymentScreenKt.onPayClicked(onIntent);
            case 28:
                return PaymentScreenKt.onDismissBankSheet(onIntent);
            // The preorder remove confirmation is the only handler with no explicit case. Id 29
            // reaches it, but so does any id outside 0 to 28, such as 30 or -1, rather than
            // raising an error.
            default:
                return PreorderScreenKt.emitConfirmRemove(onIntent);
        }
    }
}
