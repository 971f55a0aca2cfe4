/*
 * Forwards every touch on a view to ImisHtmlWebViewKt.onWebViewTouch, whose boolean result tells
 * Android whether the event was consumed.
 */
package co.brivedex.imis.core.ui.component;

import android.view.MotionEvent;
import android.view.View;

public final class HtmlWebViewTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return ImisHtmlWebViewKt.onWebViewTouch(view, event);
    }
}
