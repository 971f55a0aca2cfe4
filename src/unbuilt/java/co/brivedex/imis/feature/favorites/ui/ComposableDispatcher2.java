/*
 * Routes a two-argument call to one of thirty static functions, chosen by the index fixed in the
 * constructor. Most targets are screen content functions that take an n_2 and an int, so invoke
 * casts the first argument to n_2 and unboxes the second. Three cases take other argument shapes.
 * The dispatcher keeps no state besides the index and hands back whatever the selected function
 * returns.
 */
package co.brivedex.imis.feature.favorites.ui;

import co.brivedex.imis.feature.gifts.ui.ComposableSingletons$GiftsScreenKt;
import co.brivedex.imis.feature.home.ui.ComposableSingletons$HomeScreenKt;
import co.brivedex.imis.feature.home.ui.HomeRouteKt;
import co.brivedex.imis.feature.home.ui.club.ComposableSingletons$ClubBarcodeScannerScreenKt;
import co.brivedex.imis.feature.home.ui.club.ComposableSingletons$ClubSectionKt;
import co.brivedex.imis.feature.markets.domain.model.MarketMapItem;
import co.brivedex.imis.feature.markets.ui.ComposableSingletons$MarketCommentsRouteKt;
import co.brivedex.imis.feature.markets.ui.ComposableSingletons$MarketDetailRouteKt;
import co.brivedex.imis.feature.markets.ui.ComposableSingletons$MarketSendCommentRouteKt;
import co.brivedex.imis.feature.markets.ui.ComposableSingletons$MarketsLocationScreenKt;
import co.brivedex.imis.feature.markets.ui.ComposableSingletons$MarketsScreenKt;
import co.brivedex.imis.feature.markets.ui.MarketsLocationScreenKt;
import co.brivedex.imis.feature.notifications.ui.ComposableSingletons$NotificationsScreenKt;
import co.brivedex.imis.feature.orders.ui.ComposableSingletons$OrderDetailScreenKt;
import co.brivedex.imis.feature.orders.ui.ComposableSingletons$OrderTrackingRouteKt;

import g2.n_2;

/**
 * Implements bf.e_2, whose invoke takes two Objects and returns an Object; nothing changes between
 * calls, so one instance can be invoked repeatedly with the same routing.
 */
public final class ComposableDispatcher2 implements bf.e_2 {
    // Selects which lambda body invoke runs.
    public final int caseIndex;

    /**
     * Any int is accepted; values outside 0 to 28 are not rejected here but fall through to the
     * default branch in invoke.
     */
    public ComposableDispatcher2(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    /**
     * Arguments arrive as Object, so a wrong type fails with ClassCastException at the cast, and a
     * null second argument in the n_2 cases fails with NullPointerException when intValue unboxes
     * it.
     */
    @Override
    public final Object invoke(Object first, Object second) {

        // For example, an instance built with 3 sends the call to the home screen title, while one
        // built with 12 reaches the market comments title.
        return switch (this.caseIndex) {
            case 0 ->
                    ComposableSingletons$FavoritesScreenKt.marketsTabLabel((n_2) first, ((Integer) second).intValue());
            case 1 ->
                    ComposableSingletons$GiftsScreenKt.giftsEmptyContent((n_2) first, ((Integer) second).intValue());
            case 2 ->
                    ComposableSingletons$GiftsScreenKt.giftsTitleContent((n_2) first, ((Integer) second).intValue());
            case 3 -> ComposableSingletons$HomeScreenKt.homeTitle((n_2) first, ((Integer) second).intValue());
            case 4 -> ComposableSingletons$HomeScreenKt.searchAction((n_2) first, ((Integer) second).intValue());
            // Unlike the n_2 cases, the first argument here is a String and only the second is
            // unboxed to int.
            case 5 ->
                    HomeRouteKt.homeRouteSelection((String) first, ((Integer) second).intValue());

            // The argument order is reversed compared with case 5: the Integer comes first and is
            // passed boxed, and the String comes second.
            case 6 ->
                    HomeRouteKt.homeRouteIndexAction((Integer) first, (String) second);

            case 7 ->
                    ComposableSingletons$ClubBarcodeScannerScreenKt.titleContent((n_2) first, ((Integer) second).intValue());
            case 8 ->
                    ComposableSingletons$ClubBarcodeScannerScreenKt.barcodeScannerTitleContent((n_2) first, ((Integer) second).intValue());
            case 9 ->
                    ComposableSingletons$ClubBarcodeScannerScreenKt.keyboardIconContent((n_2) first, ((Integer) second).intValue());
            case 10 ->
                    ComposableSingletons$ClubBarcodeScannerScreenKt.codeLabelContent((n_2) first, ((Integer) second).intValue());
            case 11 ->
                    ComposableSingletons$ClubSectionKt.sectionContent((n_2) first, ((Integer) second).intValue());
            case 12 ->
                    ComposableSingletons$MarketCommentsRouteKt.marketCommentsTitleContent((n_2) first, ((Integer) second).intValue());
            case 13 ->
                    ComposableSingletons$MarketCommentsRouteKt.marketCommentsEmptyContent((n_2) first, ((Integer) second).intValue());
            case 14 ->
                    ComposableSingletons$MarketDetailRouteKt.marketDetailTitleContent((n_2) first, ((Integer) second).intValue());
            case 15 ->
                    ComposableSingletons$MarketDetailRouteKt.marketDetailBodyContent((n_2) first, ((Integer) second).intValue());
            case 16 ->
                    ComposableSingletons$MarketSendCommentRouteKt.sendCommentFieldContent((n_2) first, ((Integer) second).intValue());
            case 17 ->
                    ComposableSingletons$MarketSendCommentRouteKt.sendCommentButtonContent((n_2) first, ((Integer) second).intValue());
            case 18 ->
                    ComposableSingletons$MarketSendCommentRouteKt.sendCommentHintContent((n_2) first, ((Integer) second).intValue());
            case 19 ->
                    ComposableSingletons$MarketSendCommentRouteKt.sendCommentTitleContent((n_2) first, ((Integer) second).intValue());
            case 20 ->
                    ComposableSingletons$MarketsLocationScreenKt.marketsLocationTitleContent((n_2) first, ((Integer) second).intValue());
            case 21 ->
                    ComposableSingletons$MarketsLocationScreenKt.marketsLocationFilterContent((n_2) first, ((Integer) second).intValue());
            case 22 ->
                    ComposableSingletons$MarketsLocationScreenKt.marketsLocationMyLocationContent((n_2) first, ((Integer) second).intValue());
            case 23 ->
                    ComposableSingletons$MarketsLocationScreenKt.marketsLocationSheetContent((n_2) first, ((Integer) second).intValue());
            case 24 ->
                    ComposableSingletons$MarketsScreenKt.marketsScreenTitleContent((n_2) first, ((Integer) second).intValue());
            // Passes the boxed Integer and the MarketMapItem unchanged; nothing is unboxed, so a
            // null index reaches the target as is.
            case 25 ->
                    MarketsLocationScreenKt.marketCarouselKey((Integer) first, (MarketMapItem) second);

            case 26 ->
                    ComposableSingletons$NotificationsScreenKt.titleText((n_2) first, ((Integer) second).intValue());
            case 27 ->
                    ComposableSingletons$NotificationsScreenKt.backButton((n_2) first, ((Integer) second).intValue());
            case 28 ->
                    ComposableSingletons$OrderDetailScreenKt.BackButtonContent((n_2) first, ((Integer) second).intValue());
            // Catches every index not matched above, including 29, negative values and anything
            // larger, so an out-of-range index runs the order tracking title content instead of
            // failing.
            default -> ComposableSingletons$OrderTrackingRouteKt.TrackingTitleContent((n_2) first, ((Integer) second).intValue());
        };
    }


}
