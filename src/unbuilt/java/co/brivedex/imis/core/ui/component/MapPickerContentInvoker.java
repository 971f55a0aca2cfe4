/*
 * Captures two map picker states, a content lambda and a context menu state, then draws
 * ConfirmLocationButton with them each time it is invoked with a composer and changed flags.
 */
package co.brivedex.imis.core.ui.component;

import bf.TwoArgFunction;

import g2.ContextMenuState;
import g2.MapPickerState;
import g2.Composer;

public final class MapPickerContentInvoker implements TwoArgFunction {
   public final MapPickerState first;
   public final MapPickerState second;
   public final TwoArgFunction content;
   public final ContextMenuState state;
   public MapPickerContentInvoker( TwoArgFunction content, ContextMenuState state, MapPickerState first, MapPickerState second) {
      this.first = first;
      this.second = second;
      this.content = content;
      this.state = state;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      // Unboxing means a null changedArg throws NullPointerException before anything is drawn.
      int changed = (Integer) changedArg;
      return NeshanMapPickerScreenKt.ConfirmLocationButton(this.first, this.second, this.content, this.state, composer, changed);
   }
}
