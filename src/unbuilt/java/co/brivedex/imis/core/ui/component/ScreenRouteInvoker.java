/*
 * Holds a target and two integers and, when invoked with a composer and changed flags, draws one
 * of twenty-one composables, mostly skeletons and empty states, plus a price tag, a scanner frame
 * and the club orders card. Branches 0 through 19 read target as a Modifier and pass it first; the
 * default branch reads it as a Function0 and passes first ahead of it. Two constructors fill the
 * same four fields: one takes an explicit branch and the other fixes it.
 */
package co.brivedex.imis.core.ui.component;

import bf.Function0;
import bf.TwoArgFunction;

import co.brivedex.imis.feature.addresses.ui.AddressesScreenKt;
import co.brivedex.imis.feature.blog.ui.BlogScreenKt;
import co.brivedex.imis.feature.catalog.ui.CatalogScreenKt;
import co.brivedex.imis.feature.catalog.ui.CategoriesScreenKt;
import co.brivedex.imis.feature.gifts.ui.GiftsScreenKt;
import co.brivedex.imis.feature.home.ui.club.ClubBarcodeScannerScreenKt;
import co.brivedex.imis.feature.home.ui.club.ClubSectionKt;
import co.brivedex.imis.feature.markets.ui.MarketsScreenKt;
import co.brivedex.imis.feature.notifications.ui.NotificationsScreenKt;
import co.brivedex.imis.feature.profile.ui.IntroduceRouteKt;
import co.brivedex.imis.feature.search.ui.SearchScreenKt;
import co.brivedex.imis.feature.support.ui.ChatScreenKt;
import co.brivedex.imis.feature.support.ui.FaqsScreenKt;
import co.brivedex.imis.feature.wallet.ui.WalletScreenKt;

import g2.Composer;

import s2.Modifier;

// Composable lambda shared by many screens; branch selects the body.
public final class ScreenRouteInvoker implements TwoArgFunction {
   /**
    * Forwarded as the second and third arguments for branches 0 to 19; the default branch puts
    * first before target and second after it.
    */
   public final int first;
   public final int second;
   public final int branch;
   /**
    * Typed Object because it carries either a Modifier or a Function0 depending on branch; a
    * mismatch shows up as ClassCastException only when invoke runs.
    */
   public final Object target;

   /**
    * Fixes branch at 20, which has no case, so invoke falls to the default and calls
    * clubOrdersCardUpdate(first, target, second, composer, changed). For example, new
    * ScreenRouteInvoker(3, 7, action) leads to clubOrdersCardUpdate(3, action, 7, composer,
    * changed).
    */
   public ScreenRouteInvoker(int first, int second, Function0 target) {
      this.branch = 20;
      this.first = first;
      this.target = target;
      this.second = second;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // Each case from 0 to 19 calls a different screen's function with the same argument list
      // (target, first, second, composer, changed); 20 and above, or any negative value, reaches
      // the default.
      switch (this.branch) {
         // Branch 0 comes from this package's async image file and 1 from the product card;
         // branches 2 onward come from feature screens, in package order from addresses to wallet.
         case 0: return ImisAsyncImageKt.invokeImisImagePlaceholder((Modifier) this.target, this.first, this.second, (Composer) composerArg, (Integer) changedArg);
         case 1: return ImisProductCardKt.showPreorderPriceTag((Modifier) this.target, this.first, this.second, (Composer) composerArg, (Integer) changedArg);
         case 2: return AddressesScreenKt.AddressesEmptyStateContent((Modifier) this.target, this.first, this.second, (Composer) composerArg, (Integer) changedArg);
         case 3: return BlogScreenKt.postSkeletonUpdate((Modifier) this.target, this.first, this.second, (Composer) composerArg, (Integer) changedArg);
         case 4: return BlogScreenKt.listSkeletonUpdate((Modifier) this.target, this.first, this.second, (Composer) composerArg, (Integer) changedArg);
         case 5: return CatalogScreenKt.productItemSkeleton((Modifier) this.target, this.first, this.second, (Composer) composerArg, (Integer) changedArg);
         case 6: return CatalogScreenKt.productListSkeleton((Modifier) this.target, this.first, this.second, (Composer) composerArg, (Integer) changedArg);
         case 7: return CatalogScreenKt.showMarketListSkeleton((Modifier) this.target, this.first, this.second, (Composer) composerArg, (Integer) changedArg);
         case 8: return CategoriesScreenKt.CategoryListSkeletonEntry((Modifier) this.target, this.first, this.second, (Composer) composerArg, (Integer) changedArg);
         case 9: return CategoriesScreenKt.CategoryItemSkeletonEntry((Modifier) this.target, this.first, this.second, (Composer) composerArg, (Integer) changedArg);
         case 10: return GiftsScreenKt.renderBoxEmptyLambda((Modifier) this.target, this.first, this.second, (Composer) composerArg, (Integer) changedArg);
         case 11: return ClubBarcodeScannerScreenKt.scannerFrameOverlayAt((Modifier) this.target, this.first, this.second, (Composer) composerArg, (Integer) changedArg);
         case 12: return MarketsScreenKt.MarketCardSkeletonContent((Modifier) this.target, this.first, this.second, (Composer) composerArg, (Integer) changedArg);
         case 13: return MarketsScreenKt.MarketListSkeletonContent((Modifier) this.target, this.first, this.second, (Composer) composerArg, (Integer) changedArg);
         case 14: return NotificationsScreenKt.notificationsEmptyStateContent((Modifier) this.target, this.first, this.second, (Composer) composerArg, (Integer) changedArg);
         case 15: return IntroduceRouteKt.showEmptyState((Modifier) this.target, this.first, this.second, (Composer) composerArg, (Integer) changedArg);
         case 16: return SearchScreenKt.invokeEmptySearchResult((Modifier) this.target, this.first, this.second, (Composer) composerArg, (Integer) changedArg);
         case 17: return ChatScreenKt.emptyStateEntry((Modifier) this.target, this.first, this.second, (Composer) composerArg, (Integer) changedArg);
         case 18: return FaqsScreenKt.FaqsEmptyStateUpdate((Modifier) this.target, this.first, this.second, (Composer) composerArg, (Integer) changedArg);
         case 19: return WalletScreenKt.emptyTransactionsContent((Modifier) this.target, this.first, this.second, (Composer) composerArg, (Integer) changedArg);
         default: return (ClubSectionKt.clubOrdersCardUpdate(this.first, (Function0) this.target, this.second, (Composer) composerArg, (Integer) changedArg));
      }
   }

   /**
    * General constructor where the caller supplies branch; for values 0 to 19, invoke casts target
    * to Modifier, so the two must match.
    */
   public ScreenRouteInvoker(Modifier target, int first, int second, int branch) {
      this.branch = branch;
      this.target = target;
      this.first = first;
      this.second = second;
   }
}
