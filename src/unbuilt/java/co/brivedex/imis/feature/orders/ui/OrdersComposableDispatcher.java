/*
 * Routes a two-argument invoke call to one of several static lambda functions on the order,
 * payment, preorder, product detail and profile screen singleton classes, or to a fallback lambda.
 * Which target runs depends only on the integer given at construction. That id is final and is the
 * only state, so a given instance always calls the same target. The composer and the Integer are
 * passed through unchanged, and the target's return value is returned as is.
 */
package co.brivedex.imis.feature.orders.ui;

import co.brivedex.imis.feature.payment.ui.ComposableSingletons$PaymentScreenKt;
import co.brivedex.imis.feature.preorder.ui.ComposableSingletons$PreorderScreenKt;
import co.brivedex.imis.feature.productdetail.ui.ComposableSingletons$ProductCommentsScreenKt;
import co.brivedex.imis.feature.productdetail.ui.ComposableSingletons$ProductDetailScreenKt;
import co.brivedex.imis.feature.productdetail.ui.ComposableSingletons$ProductFeaturesScreenKt;
import co.brivedex.imis.feature.productdetail.ui.ComposableSingletons$ProductQuestionsScreenKt;
import co.brivedex.imis.feature.productdetail.ui.ComposableSingletons$SendCommentScreenKt;
import co.brivedex.imis.feature.productdetail.ui.ComposableSingletons$SendQuestionScreenKt;
import co.brivedex.imis.feature.profile.ui.ComposableSingletons$EditProfileScreenKt;

import g2.n_2;

/**
 * Composable lambda that forwards to the singleton lambda selected by {@code id}.
 */
public final class OrdersComposableDispatcher implements bf.e_2 {
   /**
    * Selects which singleton lambda invoke forwards to; 0 to 28 map to named cases.
    */
   public final int id;

   /**
    * The id is not checked here, so a bad value is accepted at construction and only shows up when
    * invoke runs the fallback lambda.
    */
   public OrdersComposableDispatcher(int id) {
      this.id = id;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      int selected = id;
      // Both casts happen before any case is chosen, so a wrong argument type throws
      // ClassCastException whatever the id is.
      n_2 composer = (n_2) o;
      // Unboxing throws NullPointerException if o1 is null.
      int changed = (Integer) o1;
      // Each id is fixed to one target, so renumbering cases changes which screen piece is drawn.
      switch (selected) {
         case 0:
            // Each case passes the same composer and Integer on unchanged and returns the target's
            // result directly, so there is no fall-through between cases.
            return ComposableSingletons$OrderTrackingRouteKt.lambda$3(composer, changed);
         case 1:
            return ComposableSingletons$OrdersScreenKt.lambda$5(composer, changed);
         case 2:
            return ComposableSingletons$OrdersScreenKt.lambda$2(composer, changed);
         case 3:
            return ComposableSingletons$OrdersScreenKt.lambda$3(composer, changed);
         case 4:
            return ComposableSingletons$OrdersScreenKt.lambda$4(composer, changed);
         case 5:
            return ComposableSingletons$PaymentScreenKt.lambda$2(composer, changed);
         case 6:
            return ComposableSingletons$PaymentScreenKt.lambda$3(composer, changed);
         case 7:
            // The lambda suffixes do not follow case order: ids 5, 6 and 7 map to PaymentScreen
            // lambda$2, lambda$3 and lambda$1, so the table has to be read entry by entry.
            return ComposableSingletons$PaymentScreenKt.lambda$1(composer, changed);
         case 8:
            return ComposableSingletons$PaymentScreenKt.lambda$5(composer, changed);
         case 9:
            return ComposableSingletons$PaymentScreenKt.lambda$6(composer, changed);
         case 10:
            // For example, new OrdersComposableDispatcher(10).invoke(c, 0) casts c, unboxes 0 and
            // returns PreorderScreen titleContent(c, 0).
            return ComposableSingletons$PreorderScreenKt.titleContent(composer, changed);
         case 11:
            return ComposableSingletons$PreorderScreenKt.iconContent(composer, changed);
         case 12:
            return ComposableSingletons$ProductCommentsScreenKt.lambda$3(composer, changed);
         case 13:
            return ComposableSingletons$ProductCommentsScreenKt.lambda$1(composer, changed);
         case 14:
            return ComposableSingletons$ProductDetailScreenKt.lambda$3(composer, changed);
         case 15:
            return ComposableSingletons$ProductDetailScreenKt.lambda$2(composer, changed);
         case 16:
            return ComposableSingletons$ProductFeaturesScreenKt.lambda$1(composer, changed);
         case 17:
            return ComposableSingletons$ProductFeaturesScreenKt.lambda$2(composer, changed);
         case 18:
            return ComposableSingletons$ProductQuestionsScreenKt.lambda$3(composer, changed);
         case 19:
            return ComposableSingletons$ProductQuestionsScreenKt.lambda$1(composer, changed);
         case 20:
            return ComposableSingletons$SendCommentScreenKt.lambda$2(composer, changed);
         case 21:
            return ComposableSingletons$SendCommentScreenKt.lambda$4(composer, changed);
         case 22:
            return ComposableSingletons$SendCommentScreenKt.lambda$1(composer, changed);
         case 23:
            return ComposableSingletons$SendCommentScreenKt.lambda$3(composer, changed);
         case 24:
            return ComposableSingletons$SendQuestionScreenKt.lambda$2(composer, changed);
         case 25:
            return ComposableSingletons$SendQuestionScreenKt.lambda$1(composer, changed);
         case 26:
            return ComposableSingletons$SendQuestionScreenKt.lambda$4(composer, changed);
         case 27:
            return ComposableSingletons$SendQuestionScreenKt.lambda$3(composer, changed);
         case 28:
            // Id 28 calls lambda$8, while every unmatched id, such as 29 or -1, calls lambda$4 of
            // the same class, so those ids draw a different piece from id 28.
            return ComposableSingletons$EditProfileScreenKt.lambda$8(composer, changed);
         // Any id outside 0 to 28, including negatives, falls through to this EditProfile lambda.
         default:
            return ComposableSingletons$EditProfileScreenKt.lambda$4(composer, changed);
      }
   }
}
