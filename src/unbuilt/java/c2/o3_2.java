/*
 * Calls the callback U on every global layout of view T while T is attached. The constructor
 * subscribes to attach changes and registers the layout listener immediately if the view is
 * already attached. S records whether the layout listener is registered, so attaching adds it at
 * most once and detaching removes it only if it was added.
 */
package c2;

import android.view.View;
import android.view.ViewTreeObserver;

public final class o3_2 implements View.OnAttachStateChangeListener, ViewTreeObserver.OnGlobalLayoutListener {
    public final View T;
    public final bf.a_2 U;
    public boolean S;

    public o3_2(View view, bf.a_2 callback) {
        T = view;
        U = callback;
        view.addOnAttachStateChangeListener(this);
        if (!S && view.isAttachedToWindow()) {
            view.getViewTreeObserver().addOnGlobalLayoutListener(this);
            S = true;
        }
    }

    @Override
    public final void onGlobalLayout() {
        U.invoke();
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        if (!S) {
            View target = T;
            if (target.isAttachedToWindow()) {
                target.getViewTreeObserver().addOnGlobalLayoutListener(this);
                S = true;
            }
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        if (!S) {
            return;
        }
        T.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        S = false;
    }
}
