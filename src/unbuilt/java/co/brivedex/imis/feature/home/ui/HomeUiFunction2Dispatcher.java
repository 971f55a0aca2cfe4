/*
 * Adapts a two-argument call into one of two renderers. It passes along six values captured at
 * construction, plus the Composer and int given at call time.
 */
package co.brivedex.imis.feature.home.ui;

import co.brivedex.imis.feature.productdetail.ui.ProductDescriptionScreenKt;

import functions.Function0;
import functions.TwoArgFunction;
import runtime.Composer;
import ui.Modifier;

/**
 * Two-argument callback that renders one of two screens chosen by {@code variant}.
 */
public final class HomeUiFunction2Dispatcher implements TwoArgFunction {
  public final int variant;
  public final String title;
  public final Function0 action;
  public final Modifier modifier;
  public final String subtitle;
  public final int changedFlags;
  public final int defaultFlags;

  /**
   * The constructor takes variant last (i3) but stores it first. i and i2 become changedFlags and
   * defaultFlags, so callers must keep this argument order.
   */
  public HomeUiFunction2Dispatcher(String str, Function0 function0, Modifier modifier, String str2, int i, int i2, int i3) {
    this.variant = i3;
    this.title = str;
    this.action = function0;
    this.modifier = modifier;
    this.subtitle = str2;
    this.changedFlags = i;
    this.defaultFlags = i2;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    // The second argument is unboxed, so a null or non-Integer value throws before any renderer
    // runs.
    int iIntValue = ((Integer) obj2).intValue();
    switch (this.variant) {
      case 0:
        return HomeScreenKt.renderSectionHeader(this.title, this.action, this.modifier, this.subtitle, this.changedFlags, this.defaultFlags, composer, iIntValue);
      // Any variant other than 0 renders the product description screen with the same captured
      // values.
      default:
        return ProductDescriptionScreenKt.invokeProductDescriptionScreen(this.title, this.action, this.modifier, this.subtitle, this.changedFlags, this.defaultFlags, composer, iIntValue);
    }
  }
}
