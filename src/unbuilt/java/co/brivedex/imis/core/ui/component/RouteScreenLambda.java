/*
 * Packs the arguments of one composable call into an object that can be invoked later with a
 * composer and a flags value. The id, set at construction, picks one of fifteen renderer functions
 * in invoke. The stored first and second objects, together with changed and defaults, are passed
 * straight through, cast to the types that id expects. Two constructors fill the same fields in
 * different argument orders. The order used must match the id's case, because the casts run only
 * at invoke time.
 */
package co.brivedex.imis.core.ui.component;

import bf.a_2;
import bf.e_2;

import co.brivedex.imis.feature.home.presentation.ClubBarcodeScannerViewModel;
import co.brivedex.imis.feature.home.ui.club.ClubBarcodeScannerRouteKt;
import co.brivedex.imis.feature.orders.domain.model.OrderItem;
import co.brivedex.imis.feature.orders.ui.OrderDetailScreenKt;
import co.brivedex.imis.feature.productdetail.domain.model.ProductComment;
import co.brivedex.imis.feature.productdetail.ui.ProductCommentsScreenKt;
import co.brivedex.imis.feature.profile.presentation.EditProfileViewModel;
import co.brivedex.imis.feature.profile.presentation.IntroduceViewModel;
import co.brivedex.imis.feature.profile.presentation.Referral;
import co.brivedex.imis.feature.profile.ui.EditProfileRouteKt;
import co.brivedex.imis.feature.profile.ui.IntroduceRouteKt;
import co.brivedex.imis.feature.profile.ui.ProfileScreenKt;
import co.brivedex.imis.feature.support.presentation.AboutViewModel;
import co.brivedex.imis.feature.support.presentation.ChatViewModel;
import co.brivedex.imis.feature.support.presentation.ContactUsUiState;
import co.brivedex.imis.feature.support.presentation.ContactUsViewModel;
import co.brivedex.imis.feature.support.presentation.FaqsViewModel;
import co.brivedex.imis.feature.support.presentation.RulesViewModel;
import co.brivedex.imis.feature.support.ui.AboutRouteKt;
import co.brivedex.imis.feature.support.ui.ChatRouteKt;
import co.brivedex.imis.feature.support.ui.ContactUsRouteKt;
import co.brivedex.imis.feature.support.ui.FaqsRouteKt;
import co.brivedex.imis.feature.support.ui.RulesRouteKt;
import co.brivedex.imis.feature.wallet.presentation.WalletViewModel;
import co.brivedex.imis.feature.wallet.ui.WalletRouteKt;

import g2.n_2;

import java.util.List;

import s2.r_2;

import z2.k0_2;

/**
 * Composable lambda shared by several screens; {@code id} selects which screen function is invoked.
 */
public final class RouteScreenLambda implements e_2 {
   /**
    * Selects the branch in invoke. Values 0 to 13 each have their own case, and any other value,
    * such as 14, 20 or -1, falls through to the wallet route.
    */
   public final int id;
   /**
    * Holds either an r_2 modifier or an a_2 value. The second field holds the view model, state,
    * item or list, and which field holds what depends on the id.
    */
   public final Object first;
   public final Object second;
   /**
    * Passed unchanged to every renderer, as are defaults. The fields are final, so repeated
    * invokes reuse the same values.
    */
   public final int changed;
   public final int defaults;

   /**
    * Stores first and second in the order given. Java picks this overload when the second argument
    * is not statically an r_2, as in the route cases that pair an a_2 with a view model.
    */
   public RouteScreenLambda(Object first, Object second, int changed, int defaults, int id) {
      this.id = id;
      this.first = first;
      this.second = second;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composer, Object flags) {
      // A ClassCastException here means the id does not match the types stored at construction,
      // because nothing checks them earlier.
      switch(this.id) {
         case 0:
            return LoadingBoxKt.renderLoadingBox((r_2)this.first, (k0_2)this.second, this.changed, this.defaults, (n_2)composer, (Integer)flags);
         case 1:
            return ClubBarcodeScannerRouteKt.renderClubBarcodeScannerRoute((a_2)this.first, (ClubBarcodeScannerViewModel)this.second, this.changed, this.defaults, (n_2)composer, (Integer)flags);
         // Item renderers like this one take the data first and the modifier second, the reverse
         // of the field order. The second constructor accounts for this.
         case 2:
            return OrderDetailScreenKt.renderOrderItem((OrderItem)this.second, (r_2)this.first, this.changed, this.defaults, (n_2)composer, (Integer)flags);
         case 3:
            return ProductCommentsScreenKt.renderProductComment((ProductComment)this.second, (r_2)this.first, this.changed, this.defaults, (n_2)composer, (Integer)flags);
         case 4:
            return EditProfileRouteKt.renderEditProfileRoute((a_2)this.first, (EditProfileViewModel)this.second, this.changed, this.defaults, (n_2)composer, (Integer)flags);
         case 5:
            return IntroduceRouteKt.renderReferral((Referral)this.second, (r_2)this.first, this.changed, this.defaults, (n_2)composer, (Integer)flags);
         case 6:
            return IntroduceRouteKt.renderIntroduceRoute((a_2)this.first, (IntroduceViewModel)this.second, this.changed, this.defaults, (n_2)composer, (Integer)flags);
         case 7:
            return ProfileScreenKt.renderProfileList((List)this.second, (r_2)this.first, this.changed, this.defaults, (n_2)composer, (Integer)flags);
         case 8:
            return AboutRouteKt.renderAboutRoute((a_2)this.first, (AboutViewModel)this.second, this.changed, this.defaults, (n_2)composer, (Integer)flags);
         case 9:
            return ChatRouteKt.renderChatRoute((a_2)this.first, (ChatViewModel)this.second, this.changed, this.defaults, (n_2)composer, (Integer)flags);
         case 10:
            return ContactUsRouteKt.renderContactUsRoute((a_2)this.first, (ContactUsViewModel)this.second, this.changed, this.defaults, (n_2)composer, (Integer)flags);
         case 11:
            return ContactUsRouteKt.renderContactUsContent((ContactUsUiState)this.second, (r_2)this.first, this.changed, this.defaults, (n_2)composer, (Integer)flags);
         case 12:
            return FaqsRouteKt.renderFaqsRoute((a_2)this.first, (FaqsViewModel)this.second, this.changed, this.defaults, (n_2)composer, (Integer)flags);
         case 13:
            return RulesRouteKt.renderRulesRoute((a_2)this.first, (RulesViewModel)this.second, this.changed, this.defaults, (n_2)composer, (Integer)flags);
         // Catches id 14 and every value outside 0 to 13. A mistyped id therefore renders the
         // wallet route or fails its casts rather than being rejected.
         default:
            return WalletRouteKt.renderWalletRoute((a_2)this.first, (WalletViewModel)this.second, this.changed, this.defaults, (n_2)composer, (Integer)flags);
      }
   }

   /**
    * Java picks this overload when the second argument is statically an r_2. It puts the data item
    * into second and the modifier into first, and cases 2, 3, 5, 7 and 11 read them back that way.
    */
   public RouteScreenLambda(Object second, r_2 modifier, int changed, int defaults, int id) {
      this.id = id;
      this.second = second;
      this.first = modifier;
      this.changed = changed;
      this.defaults = defaults;
   }
}
