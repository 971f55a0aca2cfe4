/*
 * Routes a three-argument callback to one of 30 fixed content functions across the home, club,
 * markets, notifications, orders, payment, product detail, profile, search and startup screens.
 * variant, fixed at construction, picks the target. invoke casts its three untyped arguments to
 * the types that target expects and returns the target's result.
 */
package co.brivedex.imis.feature.home.ui;

import co.brivedex.imis.feature.home.ui.club.ComposableSingletons$ClubBarcodeScannerScreenKt;
import co.brivedex.imis.feature.home.ui.club.ComposableSingletons$ClubSectionKt;
import co.brivedex.imis.feature.markets.ui.ComposableSingletons$MarketCommentsRouteKt;
import co.brivedex.imis.feature.markets.ui.ComposableSingletons$MarketDetailRouteKt;
import co.brivedex.imis.feature.markets.ui.ComposableSingletons$MarketsLocationScreenKt;
import co.brivedex.imis.feature.markets.ui.ComposableSingletons$MarketsScreenKt;
import co.brivedex.imis.feature.notifications.ui.ComposableSingletons$NotificationsScreenKt;
import co.brivedex.imis.feature.orders.ui.ComposableSingletons$OrderDetailScreenKt;
import co.brivedex.imis.feature.orders.ui.ComposableSingletons$OrderTrackingRouteKt;
import co.brivedex.imis.feature.orders.ui.ComposableSingletons$OrdersScreenKt;
import co.brivedex.imis.feature.payment.ui.ComposableSingletons$PaymentScreenKt;
import co.brivedex.imis.feature.productdetail.ui.ComposableSingletons$ProductCommentsScreenKt;
import co.brivedex.imis.feature.productdetail.ui.ComposableSingletons$ProductDetailScreenKt;
import co.brivedex.imis.feature.productdetail.ui.ComposableSingletons$ProductQuestionsScreenKt;
import co.brivedex.imis.feature.profile.ui.ComposableSingletons$EditProfileScreenKt;
import co.brivedex.imis.feature.profile.ui.ComposableSingletons$IntroduceRouteKt;
import co.brivedex.imis.feature.search.ui.ComposableSingletons$SearchScreenKt;
import co.brivedex.imis.feature.startup.ui.ComposableSingletons$StartupScreenKt;

import functions.ComposableContentWithScope;
import layout.SheetScope;
import layout.HomeRowScope;
import lazylist.LazyItemScope;
import runtime.Composer;

/**
 * Three-argument callback that forwards to one of several targets chosen by {@code variant}.
 */
public final class HomeUiFunction3Dispatcher implements ComposableContentWithScope {
  /**
   * Values 0 to 28 select their own cases; any other value, such as -1 or 29, selects
   * dontShowAgainButton in the default branch.
   */
  public final int variant;

  /**
   * No range check is done here; the stored value decides the target on every later invoke.
   */
  public HomeUiFunction3Dispatcher(int i) {
    this.variant = i;
  }

  @Override
  public final Object invoke(Object p0, Object p1, Object p2) {
    // The caller must pass arguments whose runtime types fit the chosen variant. In every case
    // except 1, p1 is cast to Composer and p2 is unboxed from Integer. A type mismatch throws
    // ClassCastException, and a null p2 throws NullPointerException, before the target runs.
    switch (variant) {
      case 0:
        // The first argument's scope type varies by case: HomeRowScope for button and row content
        // like this one, LazyItemScope for list items, and SheetScope only in case 10.
        return ComposableSingletons$HomeScreenKt.seeAllSurfaceWhiteButton((HomeRowScope) p0, (Composer) p1, ((Integer) p2).intValue());
      case 1:
        // Case 1 is the only one that takes three Strings. A null in any position is passed
        // through unchanged, since casting null never fails.
        return HomeRouteKt.stringsCallback((String) p0, (String) p1, (String) p2);
      case 2:
        return ComposableSingletons$ClubBarcodeScannerScreenKt.confirmButtonContent((HomeRowScope) p0, (Composer) p1, ((Integer) p2).intValue());
      case 3:
        return ComposableSingletons$ClubSectionKt.scanBarcodeButtonContent((HomeRowScope) p0, (Composer) p1, ((Integer) p2).intValue());
      case 4:
        // This case expects a LazyItemScope; passing a HomeRowScope here, as the neighbouring case
        // 3 expects, would throw ClassCastException.
        return ComposableSingletons$MarketCommentsRouteKt.marketCommentsListItem((LazyItemScope) p0, (Composer) p1, ((Integer) p2).intValue());
      case 5:
        return ComposableSingletons$MarketDetailRouteKt.marketDetailRowContent((HomeRowScope) p0, (Composer) p1, ((Integer) p2).intValue());
      case 6:
        return ComposableSingletons$MarketDetailRouteKt.marketDetailSecondRowContent((HomeRowScope) p0, (Composer) p1, ((Integer) p2).intValue());
      case 7:
        return ComposableSingletons$MarketsLocationScreenKt.locationRowContent((HomeRowScope) p0, (Composer) p1, ((Integer) p2).intValue());
      case 8:
        return ComposableSingletons$MarketsLocationScreenKt.locationSecondRowContent((HomeRowScope) p0, (Composer) p1, ((Integer) p2).intValue());
      case 9:
        return ComposableSingletons$MarketsScreenKt.marketsListItem((LazyItemScope) p0, (Composer) p1, ((Integer) p2).intValue());
      case 10:
        // Case 10 alone expects a SheetScope as its first argument.
        return ComposableSingletons$MarketsScreenKt.marketsSheetContent((SheetScope) p0, (Composer) p1, ((Integer) p2).intValue());
      case 11:
        return ComposableSingletons$NotificationsScreenKt.markAllReadButton((HomeRowScope) p0, (Composer) p1, ((Integer) p2).intValue());
      case 12:
        return ComposableSingletons$NotificationsScreenKt.loadingItem((LazyItemScope) p0, (Composer) p1, ((Integer) p2).intValue());
      case 13:
        // Cases 13 to 15 all target the order detail screen but differ in scope: 13 and 14 take
        // HomeRowScope, while 15 takes LazyItemScope.
        return ComposableSingletons$OrderDetailScreenKt.TrackingButtonContent((HomeRowScope) p0, (Composer) p1, ((Integer) p2).intValue());
      case 14:
        return ComposableSingletons$OrderDetailScreenKt.CancelButtonContent((HomeRowScope) p0, (Composer) p1, ((Integer) p2).intValue());
      case 15:
        return ComposableSingletons$OrderDetailScreenKt.OrderItemsSectionContent((LazyItemScope) p0, (Composer) p1, ((Integer) p2).intValue());
      case 16:
        return ComposableSingletons$OrderTrackingRouteKt.DetailsButtonContent((HomeRowScope) p0, (Composer) p1, ((Integer) p2).intValue());
      case 17:
        // Cases 17 (orders) and 26 (search) both call functions named LoadingItemContent, but in
        // different holders; the variant number, not the name, chooses between them.
        return ComposableSingletons$OrdersScreenKt.LoadingItemContent((LazyItemScope) p0, (Composer) p1, ((Integer) p2).intValue());
      case 18:
        return ComposableSingletons$PaymentScreenKt.paymentRowContent((HomeRowScope) p0, (Composer) p1, ((Integer) p2).intValue());
      case 19:
        return ComposableSingletons$ProductCommentsScreenKt.productCommentsListItem((LazyItemScope) p0, (Composer) p1, ((Integer) p2).intValue());
      case 20:
        return ComposableSingletons$ProductDetailScreenKt.cancelButtonContent((HomeRowScope) p0, (Composer) p1, ((Integer) p2).intValue());
      case 21:
        return ComposableSingletons$ProductQuestionsScreenKt.productQuestionsListItem((LazyItemScope) p0, (Composer) p1, ((Integer) p2).intValue());
      case 22:
        return ComposableSingletons$EditProfileScreenKt.saveButton((HomeRowScope) p0, (Composer) p1, ((Integer) p2).intValue());
      case 23:
        // Cases 23 and 24 both take LazyItemScope, while 25 takes HomeRowScope, though all three
        // call into the introduce route.
        return ComposableSingletons$IntroduceRouteKt.emptyStateItem((LazyItemScope) p0, (Composer) p1, ((Integer) p2).intValue());
      case 24:
        return ComposableSingletons$IntroduceRouteKt.spacerItem((LazyItemScope) p0, (Composer) p1, ((Integer) p2).intValue());
      case 25:
        return ComposableSingletons$IntroduceRouteKt.shareButton((HomeRowScope) p0, (Composer) p1, ((Integer) p2).intValue());
      case 26:
        // Both search cases, 26 and 27, expect a LazyItemScope.
        return ComposableSingletons$SearchScreenKt.LoadingItemContent((LazyItemScope) p0, (Composer) p1, ((Integer) p2).intValue());
      case 27:
        return ComposableSingletons$SearchScreenKt.PaddedLoadingItemContent((LazyItemScope) p0, (Composer) p1, ((Integer) p2).intValue());
      case 28:
        // Case 28 and the default both call into the startup screen with a HomeRowScope, so an
        // out-of-range variant still needs one.
        return ComposableSingletons$StartupScreenKt.updateCancelButton((HomeRowScope) p0, (Composer) p1, ((Integer) p2).intValue());
      default:
        return ComposableSingletons$StartupScreenKt.dontShowAgainButton((HomeRowScope) p0, (Composer) p1, ((Integer) p2).intValue());
    }
  }
}
