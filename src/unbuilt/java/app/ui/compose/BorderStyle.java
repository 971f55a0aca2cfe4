/*
 * Holds, in final fields set once by the constructor, the styling for a bordered element: a
 * modifier, container and content colors as long values, a border width, a shape and a lambda kept
 * as the border brush.
 */
package app.ui.compose;

import e1.Shape;
import o2.ComposableLambdaImpl;
import s2.Modifier;

public final class BorderStyle {
   public final Modifier modifier;
   public final long containerColor;
   public final long contentColor;
   public final float borderWidth;
   public final Shape shape;
   public final ComposableLambdaImpl borderBrush;

   public BorderStyle(Modifier modifier, long containerColor, long contentColor, float borderWidth, Shape shape, ComposableLambdaImpl borderBrush) {
      this.modifier = modifier;
      this.containerColor = containerColor;
      this.contentColor = contentColor;
      this.borderWidth = borderWidth;
      this.shape = shape;
      this.borderBrush = borderBrush;
   }
}
