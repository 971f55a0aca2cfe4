/*
 * Packages text styling and HTML content for a view factory or updater. Invoked with a Context it
 * builds a text view; invoked with a TextView it refreshes that view with the same html, spanned
 * text, color and size.
 */
package co.brivedex.imis.core.ui.component;

import android.content.Context;
import android.text.Spanned;
import android.widget.TextView;

import bf.OneArgFunction;

// Branch 0 creates the text view, branch 1 updates an existing one.
public final class HtmlTextInvoker implements OneArgFunction {
    public final float textSize;
    public final int color;
    public final String html;
    public final Spanned spanned;
    public final int branch;

    /**
     * Parameter order picks the branch: with textSize first the branch is 0, so invoke must then
     * receive a Context.
     */
    public HtmlTextInvoker(float textSize, int color, String html, Spanned spanned) {
        this.branch = 0;
        this.textSize = textSize;
        this.color = color;
        this.html = html;
        this.spanned = spanned;
    }
    @Override
    public final Object invoke(Object target) {
        switch (this.branch) {
            case 0: return HtmlTextKt.createTextView(this.textSize, this.color, this.html, this.spanned, (Context) target);
            default: return HtmlTextKt.updateTextView(this.html, this.spanned, this.color, this.textSize, (TextView) target);
        }
    }

    /**
     * With html first the branch is 1, so the argument to invoke must be a TextView.
     */
    public HtmlTextInvoker( String html,  Spanned spanned,  int color, float textSize) {
        this.branch = 1;
        this.html = html;
        this.spanned = spanned;
        this.color = color;
        this.textSize = textSize;
    }
}
