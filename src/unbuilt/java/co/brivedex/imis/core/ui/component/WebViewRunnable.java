/*
 * Binds a web view and a callback so that one of two HtmlWebViewSupport routines, scheduling
 * height updates or reporting content height, can run later from anything that accepts a Runnable.
 */
package co.brivedex.imis.core.ui.component;

import android.webkit.WebView;

import bf.OneArgFunction;

// Posted to the web view; branch picks which support routine runs.
public final class WebViewRunnable implements Runnable {
    public final WebView view;
    public final OneArgFunction callback;
    public final int branch;

    public  WebViewRunnable(WebView view, OneArgFunction callback, int branch) {
        this.branch = branch;
        this.view = view;
        this.callback = callback;
    }
    @Override
    public final void run() {
        // Branch 0 calls scheduleHeightUpdates; any other value calls reportContentHeight with the
        // same view and callback.
        switch (this.branch) {
            case 0: HtmlWebViewSupport.scheduleHeightUpdates(this.view, this.callback);break;
            default:  HtmlWebViewSupport.reportContentHeight(this.view, this.callback);break;
        }
    }
}
