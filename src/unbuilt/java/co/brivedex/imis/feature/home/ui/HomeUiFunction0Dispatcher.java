/*
 * Dispatches a no-argument callback to one of 30 fixed targets across home, market detail,
 * notifications, product detail and profile UI code. The variant chosen at construction never
 * changes, so each instance always forwards to the same target and returns that target's result
 * unchanged.
 */
package co.brivedex.imis.feature.home.ui;

import co.brivedex.imis.feature.markets.ui.MarketDetailRouteKt;
import co.brivedex.imis.feature.notifications.ui.NotificationsScreenKt;
import co.brivedex.imis.feature.productdetail.ui.ProductDetailRouteKt;
import co.brivedex.imis.feature.productdetail.ui.ProductDetailScreenKt;
import co.brivedex.imis.feature.profile.ui.IntroduceRouteKt;
import co.brivedex.imis.feature.profile.ui.ProfileRouteKt;
import co.brivedex.imis.feature.profile.ui.ProfileScreenKt;

import functions.Function0;

/**
 * No-argument callback that forwards to one of several targets chosen by {@code variant}.
 */
public final class HomeUiFunction0Dispatcher implements Function0 {
  /**
   * Selects the target. Values 0 to 28 map to their own cases; any other value, negative ones
   * included, goes to the default branch.
   */
  public final int variant;

  /**
   * The int argument is stored as-is with no range check; see variant for how out-of-range values
   * behave.
   */
  public HomeUiFunction0Dispatcher(int i) {
    this.variant = i;
  }

  @Override
  public final Object invoke() {
    // Each branch returns directly, so no case falls through. For example, variant 12 calls only
    // createMarkAllConfirmState and returns whatever it yields.
    switch (variant) {
      case 0:
        return HomeRouteKt.primaryRouteAction();
      case 1:
        return HomeRouteKt.secondaryRouteAction();
      case 2:
        return HomeScreenKt.productCardEmptyAction();
      case 3:
        return HomeScreenKt.productCardDefaultAction();
      case 4:
        return HomeScreenKt.productCardNoOp();
      case 5:
        return HomeScreenKt.productCardAltAction();
      case 6:
        return HomeScreenKt.productCardFallback();
      case 7:
        return MarketDetailRouteKt.noopContentAction();
      case 8:
        return MarketDetailRouteKt.noopBackAction();
      case 9:
        return MarketDetailRouteKt.noopRouteAction();
      case 10:
        return MarketDetailRouteKt.noopHeaderAction();
      case 11:
        return MarketDetailRouteKt.emptyContentAction();
      case 12:
        return NotificationsScreenKt.createMarkAllConfirmState();
      case 13:
        return ProductDetailRouteKt.returnUnit();
      case 14:
        return ProductDetailRouteKt.returnUnitAlt();
      case 15:
        return ProductDetailScreenKt.doNothing();
      case 16:
        return ProductDetailScreenKt.noOp();
      case 17:
        return ProductDetailScreenKt.noOpDismiss();
      case 18:
        return IntroduceRouteKt.rememberInviteSheetState();
      case 19:
        return ProfileRouteKt.noOpLogin();
      case 20:
        return ProfileRouteKt.noOpSecondary();
      case 21:
        return ProfileRouteKt.noOpAddresses();
      case 22:
        return ProfileRouteKt.noOpWallet();
      case 23:
        return ProfileRouteKt.noOpFavorites();
      case 24:
        return ProfileRouteKt.noOpOrders();
      case 25:
        return ProfileRouteKt.noOpNotifications();
      case 26:
        return ProfileRouteKt.noOpSupport();
      case 27:
        return ProfileScreenKt.runProfileScreenNoop6();
      case 28:
        return ProfileScreenKt.runProfileScreenNoop7();
      // Variant 29, 100 or -1 all land here and call runProfileScreenNoop0, so no variant value
      // raises an error.
      default:
        return ProfileScreenKt.runProfileScreenNoop0();
    }
  }
}
