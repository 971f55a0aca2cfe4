/*
 * Holds the arguments for an async image call and replays them when invoked with a composer and an
 * integer of changed flags, so the image can be drawn later by whoever calls invoke. The branch
 * field is set once in the constructor and picks between two ImisAsyncImageKt entry points that
 * take identical arguments.
 */
package co.brivedex.imis.core.ui.component;

import bf.OneArgFunction;
import bf.TwoArgFunction;

import g2.Composer;

import p3.ImageLoader;

import s2.Modifier;

import z2.AsyncImageModel;

public final class AsyncImageInvoker implements TwoArgFunction {
   public final String url;
   public final int width;
   public final OneArgFunction onClick;
   public final int height;
   public final AsyncImageModel model;
   public final String label;
   public final Modifier scope;
   public final ImageLoader loader;
   /**
    * Zero selects invokeImisAsyncImage; every other value, negative ones included, selects
    * invokeImisAsyncImageAlt.
    */
   public final int branch;

   public  AsyncImageInvoker( String url,  String label,  Modifier scope,  AsyncImageModel model,  ImageLoader loader,  OneArgFunction onClick,  int width,  int height,
         int branch) {
      this.branch = branch;
      this.url = url;
      this.label = label;
      this.scope = scope;
      this.model = model;
      this.loader = loader;
      this.onClick = onClick;
      this.width = width;
      this.height = height;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.branch) {
         case 0: return ImisAsyncImageKt.invokeImisAsyncImage(this.url, this.label, this.scope, this.model, this.loader, this.onClick, this.width, this.height,
                        (Composer) composerArg, (Integer) changedArg);
         default: return ImisAsyncImageKt.invokeImisAsyncImageAlt(this.url, this.label, this.scope, this.model, this.loader, this.onClick, this.width, this.height,
                           (Composer) composerArg, (Integer) changedArg);
      }
   }
}
