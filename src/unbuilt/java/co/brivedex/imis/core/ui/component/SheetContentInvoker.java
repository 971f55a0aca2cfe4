/*
 * Stores four untyped arguments and, when invoked with a sheet scope, composer and changed flags,
 * draws one of three bodies: the bank picker sheet content, a blog card, or a general bottom
 * sheet. The types the four fields must hold are set by branch, and a wrong combination fails with
 * ClassCastException at invoke.
 */
package co.brivedex.imis.core.ui.component;

import bf.ComposableContentWithScope;
import bf.Function0;
import bf.OneArgFunction;

import e1.SheetScope;

import g2.Composer;

import java.util.List;

import s2.Modifier;

// Scoped composable content whose body is chosen by branch.
public final class SheetContentInvoker implements ComposableContentWithScope {
   public final Object second;
   public final Object first;
   public final Object third;
   public final Object fourth;
   /**
    * Branch 0 expects Modifier, List, ImisBankOption and OneArgFunction; 1 expects three Strings
    * and an Integer; any other value expects scoped content, a String, a Function0 and scoped
    * content.
    */
   public final int branch;

   public SheetContentInvoker( Object first,  Object second,  Object third,  Object fourth, int branch) {
      this.branch = branch;
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      switch (this.branch) {
      case 0:
         return ImisBankPickerSheetKt.renderSheetContent((Modifier) this.first, (List) this.second, (ImisBankOption) this.third, (OneArgFunction) this.fourth,
               (SheetScope) scopeArg, (Composer) composerArg, (Integer) changedArg);
      case 1:
         return ImisBlogCardKt.renderCardContent((String) this.first, (String) this.second, (String) this.third, (Integer) this.fourth,
               (SheetScope) scopeArg, (Composer) composerArg, (Integer) changedArg);
         default:
         return ImisBottomSheetKt.renderBottomSheetContent( (ComposableContentWithScope)this.first, (String)this.second,  (Function0)this.third,  (ComposableContentWithScope)this.fourth,  (SheetScope)scopeArg,  (Composer) composerArg, (Integer) changedArg);
      }
   }
}
