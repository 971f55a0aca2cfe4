/*
 * One-argument callback whose behaviour depends on which constructor built it. The constructor
 * taking an Order sets id 0, and the one taking the s0_2 state sets id 1. Both store their values
 * in the same generic slots, and invoke casts the slots back according to id. With id 0, the
 * argument is cast to r_2 and everything is forwarded to OrderDetailScreen lambda$6. With id 1,
 * the argument is a y2.a_2 offset handled by the tap logic below. That path always returns z_2.a.
 */
package co.brivedex.imis.feature.orders.ui;

import bf.c_2;

import c4.f0_2;

import co.brivedex.imis.core.config.domain.AdditionalInvoiceCost;
import co.brivedex.imis.feature.orders.domain.model.Order;

import g1.r_2;

import ime.input.s_2;
import ime.input.y_2;

import me.z_2;

import n1.g0_2;
import n1.n1_2;
import n1.s0_2;

import s3.m2_2;
import s3.r1_2;

import x2.p_2;

import y1.p0_2;

public final class OrderScreenEffectLambda implements c_2 {
   public final int id;
   public final Object firstValue;
   public final Object secondValue;
   public final boolean firstFlag;
   public final boolean secondFlag;
   public final Object thirdValue;
   public final Object fourthValue;

   /**
    * Sets id 1 and stores the values in slot order: state, focusRequester, manager, offsetMapping.
    * readOnly becomes firstFlag and enabled becomes secondFlag. The id 1 branch of invoke reads
    * them back in this order.
    */
   public OrderScreenEffectLambda(s0_2 state, p_2 focusRequester, boolean readOnly, boolean enabled, p0_2 manager, s_2 offsetMapping) {
      id = 1;
      firstValue = state;
      secondValue = focusRequester;
      firstFlag = readOnly;
      secondFlag = enabled;
      thirdValue = manager;
      fourthValue = offsetMapping;
   }

   @Override
   public final Object invoke(Object o) {
      switch (id) {
         case 0:
            {
               Order order = (Order) firstValue;
               bf.a_2 firstAction = (bf.a_2) secondValue;
               bf.a_2 secondAction = (bf.a_2) thirdValue;
               AdditionalInvoiceCost cost = (AdditionalInvoiceCost) fourthValue;
               r_2 scope = (r_2) o;
               return OrderDetailScreenKt.OrderDetailScreen$lambda$6(firstFlag, order, secondFlag, firstAction, secondAction, cost, scope);
            }
         default:
            {
               s0_2 state = (s0_2) firstValue;
               p_2 focusRequester = (p_2) secondValue;
               p0_2 manager = (p0_2) thirdValue;
               s_2 offsetMapping = (s_2) fourthValue;
               y2.a_2 offset = (y2.a_2) o;
               // Tap: request focus first, or show the keyboard when already focused and editable.
               if (!state.b()) {
                  p_2.b(focusRequester);
               } else if (!firstFlag) {
                  m2_2 keyboardController = state.c;
                  if (keyboardController != null) {
                     ((r1_2) keyboardController).b();
                  }
               }
               // state.b() is read again here rather than reused from the first check. The cursor
               // logic runs only when enabled (secondFlag) is true.
               if (state.b() && secondFlag) {
                  if (state.a() != g0_2.Selection) {
                     n1_2 layoutResult = state.d();
                     if (layoutResult != null) {
                        // Move the cursor to the tapped position.
                        long position = offset.a;
                        h4.h_2 processor = state.d;
                        n1.s_2 onValueChange = state.v;
                        // The tapped position goes through layoutResult.b and then
                        // offsetMapping.a. The resulting cursor is passed as both arguments to
                        // f0_2.b before onValueChange is invoked.
                        int cursor = offsetMapping.a(layoutResult.b(position, true));
                        onValueChange.invoke(y_2.a((y_2) processor.T, null, f0_2.b(cursor, cursor), 5));
                        // With empty text the handle state is left as it was. Only non-empty text
                        // switches it to Cursor.
                        if (state.a.a.T.length() > 0) {
                           g0_2 handleState = g0_2.Cursor;
                           state.k.setValue(handleState);
                        }
                     }
                  } else {
                     // When the handle state is Selection, the tap offset goes to the manager
                     // instead of moving the cursor.
                     manager.g(offset);
                  }
               }
               return z_2.a;
            }
      }
   }

   /**
    * Sets id 0. Order goes in firstValue, the two actions in secondValue and thirdValue, and cost
    * in fourthValue, matching the casts in the id 0 branch.
    */
   public OrderScreenEffectLambda(boolean firstFlag, Order order, boolean secondFlag, bf.a_2 firstAction, bf.a_2 secondAction, AdditionalInvoiceCost cost) {
      id = 0;
      this.firstFlag = firstFlag;
      firstValue = order;
      this.secondFlag = secondFlag;
      secondValue = firstAction;
      thirdValue = secondAction;
      fourthValue = cost;
   }
}
