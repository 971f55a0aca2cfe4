/*
 * Binds one captured object to a single-argument web view handler; the argument given to invoke
 * supplies the changing value, which is a link, a flag or a height.
 */
package co.brivedex.imis.core.ui.component;

import android.content.Context;

import bf.OneArgFunction;

import g2.ContextMenuState;
import g2.MapLayerState;

// One-argument web view callback whose body is chosen by branch.
public final class HtmlWebViewInvoker implements OneArgFunction {
    public final Object target;
    /**
     * Branch 0 needs a Context target and a String value, 1 a ContextMenuState and a Boolean, and
     * any other value a MapLayerState and an Integer; mismatches throw ClassCastException.
     */
    public final int branch;

    public HtmlWebViewInvoker(int branch, Object target) {
        this.branch = branch;
        this.target = target;
    }
    @Override
    public final Object invoke(Object value) {
        switch (this.branch) {
            case 0: return  ImisHtmlWebViewKt.openLinkExternally((Context) this.target, (String) value);
            case 1: return ImisHtmlWebViewKt.setBooleanState((ContextMenuState) this.target, (Boolean) value);
            default: return ImisHtmlWebViewKt.setEmbeddedHeight((MapLayerState) this.target, (Integer) value);
        }
    }
}
