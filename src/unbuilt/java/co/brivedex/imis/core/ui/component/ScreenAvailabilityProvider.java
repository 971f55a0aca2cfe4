/*
 * Supplies a default value or action on demand by calling one of many zero-argument factory
 * functions spread across product cards, availability flags, the snackbar, and the addresses,
 * auth, blog, cart and catalog screens. A caller creates one instance per branch number and
 * invokes it whenever it needs that default. The instance holds no other state, so each call
 * returns whatever the chosen factory returns at that time.
 */
package co.brivedex.imis.core.ui.component;

import bf.Function0;

import co.brivedex.imis.core.ui.snackbar.ImisSnackbarKt;
import co.brivedex.imis.feature.addresses.ui.AddressesScreenKt;
import co.brivedex.imis.feature.auth.ui.AuthRouteKt;
import co.brivedex.imis.feature.auth.ui.AuthScreenKt;
import co.brivedex.imis.feature.blog.ui.BlogPostDetailRouteKt;
import co.brivedex.imis.feature.blog.ui.BlogScreenKt;
import co.brivedex.imis.feature.cart.ui.CartScreenKt;
import co.brivedex.imis.feature.catalog.ui.CatalogRouteKt;
import co.brivedex.imis.feature.catalog.ui.CatalogScreenKt;

// Default no-argument values and actions, chosen by branch.
public  final class ScreenAvailabilityProvider implements Function0 {
   /**
    * Values 0 through 28 each map to one factory; 29 and every other value, negatives included,
    * fall through to productListItemSecondary.
    */
   public final int branch;

   public ScreenAvailabilityProvider(int branch) {
      this.branch = branch;
   }

   @Override
   public final Object invoke() {
      // The cases group by source: 0 to 6 come from the product card, 7 to 11 from the related
      // product card, 12 to 14 are availability defaults, 15 is the snackbar, and 16 onward are
      // feature screens. For example, branch 13 returns defaultWholesalePricing().
      switch (this.branch) {
         case 0: return ImisProductCardKt.noopRowCardSlotRdc1();
         case 1: return ImisProductCardKt.noopCardSlotSwk2();
         case 2: return (ImisProductCardKt.productCardDefaultAction());
         case 3: return ImisProductCardKt.noopRowCardSlotRdc3();
         case 4: return ImisProductCardKt.noopRowCardSlotRdc4();
         case 5: return ImisProductCardKt.noopCardSlotSwk3();
         case 6: return ImisProductCardKt.noopCardSlotSwk4();
         case 7: return ImisRelatedProductCardKt.unitLambdaZero();
         case 8: return ImisRelatedProductCardKt.unitLambdaOne();
         case 9: return ImisRelatedProductCardKt.unitLambdaTwo();
         case 10: return ImisRelatedProductCardKt.unitLambdaThree();
         case 11: return ImisRelatedProductCardKt.unitLambdaFour();
         case 12: return NeshanAvailabilityKt.defaultNeshanEnabled();
         case 13: return WholesalePricingAvailabilityKt.defaultWholesalePricing();
         case 14: return (WholesalePricingAvailabilityKt.defaultShowProductMarketTitle());
         case 15: return ImisSnackbarKt.defaultSnackbarController();
         case 16: return AddressesScreenKt.rememberPendingDeleteAddressId();
         case 17: return AuthRouteKt.emptyAction();
         case 18: return AuthRouteKt.emptyCallback();
         case 19: return AuthScreenKt.unitAuthScreenDefault();
         case 20: return AuthScreenKt.unitAuthScreenSecond();
         case 21: return BlogPostDetailRouteKt.noOpAction();
         case 22: return BlogScreenKt.createSearchState();
         case 23: return CartScreenKt.doNothing();
         case 24: return CatalogRouteKt.unitAction0();
         case 25: return CatalogRouteKt.unitAction1();
         case 26: return CatalogRouteKt.unitAction2();
         case 27: return CatalogScreenKt.emptyProductListItemAction();
         case 28: return CatalogScreenKt.createProductListItemAction();
         default: return (CatalogScreenKt.productListItemSecondary());
      }
   }
}
