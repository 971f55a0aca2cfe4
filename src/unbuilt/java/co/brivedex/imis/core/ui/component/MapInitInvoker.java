/*
 * Captures two objects and waits for a third value, then hands all three to one of three handlers:
 * an image state callback, a markers map host factory given a Context, or a lifecycle binder for a
 * MapView.
 */
package co.brivedex.imis.core.ui.component;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import bf.OneArgFunction;

import g2.ContextMenuState;
import g2.MapLifecycleEvent;

import o8.MapInstance;

import org.maplibre.android.maps.MapView;

// One-argument callback whose body is chosen by branch.
public final class MapInitInvoker implements OneArgFunction {
   public final Object first;
   public final Object second;
   /**
    * Branches 0 and 1 both read first as a OneArgFunction and second as a ContextMenuState but
    * differ in the value type, MapInstance or Context; any other value expects a LifecycleOwner, a
    * MapView and a MapLifecycleEvent.
    */
   public final int branch;

   public MapInitInvoker(int branch, Object first, Object second) {
      this.branch = branch;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.branch) {
         case 0: return ImisAsyncImageKt.onImageStateChanged( (OneArgFunction)this.first, (ContextMenuState)this.second, (MapInstance)value);
         case 1: return NeshanMarkersMapKt.createMarkersMapHost( (OneArgFunction)this.first, (ContextMenuState)this.second, (Context) value);
      default: return MapLibreMapLifecycleKt.bindLifecycleEffect( (LifecycleOwner)this.first, (MapView)this.second, (MapLifecycleEvent) value);
      }
   }
}
