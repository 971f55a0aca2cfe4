/*
 * Dispatches a five-argument callback to one of two behaviours chosen by variant. Variant 0
 * forwards counts and texts to countsAndTextsCallback; any other value launches a text-processing
 * activity with the selected text.
 */
package co.brivedex.imis.feature.home.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import functions.FiveArgFunction;
import lang.Unit;
import text.SelectionRange;

/**
 * Five-argument callback that forwards to one of two targets chosen by {@code variant}.
 */
public final class HomeUiFunction5Dispatcher implements FiveArgFunction {
  public final int variant;

  public HomeUiFunction5Dispatcher(int i) {
    this.variant = i;
  }

  @Override
  public final Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4) {
    switch (variant) {
      case 0:
        // p0 and p2 are unboxed, so a null there throws NullPointerException, while p1 stays a
        // possibly-null Integer.
        return HomeRouteKt.countsAndTextsCallback(((Integer) p0).intValue(), (Integer) p1, ((Integer) p2).intValue(), (String) p3, (String) p4);
      default:
        Context context = (Context) p0;
        ResolveInfo resolveInfo = (ResolveInfo) p1;
        boolean isEditable = ((Boolean) p2).booleanValue();
        CharSequence text = (CharSequence) p3;
        // The selection's start can exceed its end, as when selecting backwards. min and max
        // reorder them, so start 7 and end 2 yield subSequence(2, 7).
        SelectionRange it = (SelectionRange) p4;
        // Send the selected part of the text to the chosen text-processing activity.
        String selectedText = text.subSequence(Math.min(SelectionRange.start(it.value), SelectionRange.end(it.value)), Math.max(SelectionRange.start(it.value), SelectionRange.end(it.value))).toString();
        // Text that can't be edited is sent as read-only.
        Intent intentAction = new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain").putExtra("android.intent.extra.PROCESS_TEXT_READONLY", !isEditable);
        ActivityInfo activityInfo = resolveInfo.activityInfo;
        // Naming the resolved activity's package and class makes the intent explicit, so only that
        // activity receives it.
        Intent intent = intentAction.setClassName(activityInfo.packageName, activityInfo.name);
        intent.putExtra("android.intent.extra.PROCESS_TEXT", selectedText);
        // Nothing here catches exceptions, so a failure to start the activity propagates to the
        // caller.
        context.startActivity(intent);
        return Unit.INSTANCE;
    }
  }
}
