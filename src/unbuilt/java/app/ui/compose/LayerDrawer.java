/*
 * Acts as a one-argument callback in two modes chosen by switchId. In mode 0, invoke takes a
 * LayerHost and returns a new LayerNode built from the stored flag, condition, action and
 * callback. In mode 1, invoke takes a DrawScope and draws the stored painter with the stored
 * options, but only when the condition returns true. When clipEnabled is set, that drawing runs
 * inside a saved transform that is restored afterwards.
 */
package app.ui.compose;

import b3.DrawContext;
import b3.ViewHolder;
import bf.Function0;
import bf.OneArgFunction;
import me.Unit;
import adapter.WrapperAdapter;
import r3.DrawScope;
import wb.LongBuilderExtensions;
import z2.DrawOptions;
import z2.Painter;

public final class LayerDrawer implements OneArgFunction {
    public final int switchId;
    public final Function0 condition;
    public final boolean clipEnabled;
    public final Object arg0;
    public final Object arg1;

    /**
     * Draw mode (switchId 1): arg0 holds the Painter and arg1 the DrawOptions, which invoke casts
     * back before drawing.
     */
    public LayerDrawer(Function0 condition, boolean clipEnabled, Painter painter, DrawOptions options) {
        this.switchId = 1;
        this.condition = condition;
        this.clipEnabled = clipEnabled;
        this.arg0 = painter;
        this.arg1 = options;
    }

    /**
     * Node-factory mode (switchId 0): arg0 holds the action and arg1 the callback, both handed on
     * to each new LayerNode.
     */
    public LayerDrawer(boolean clipEnabled, Function0 condition, Function0 action, OneArgFunction callback) {
        this.switchId = 0;

        this.clipEnabled = clipEnabled;
        this.condition = condition;
        this.arg0 = action;
        this.arg1 = callback;
    }

    @Override
    public final Object invoke(Object argument) {
        if (switchId == 0) {
            Function0 action = (Function0) this.arg0;
            OneArgFunction callback = (OneArgFunction) this.arg1;
            LayerHost host = (LayerHost) argument;
            return new LayerNode(this.clipEnabled, this.condition, action, host, callback);
        } else {
            Painter painter = (Painter) this.arg0;
            DrawOptions options = (DrawOptions) this.arg1;
            DrawScope drawScope = (DrawScope) argument;
            drawScope.prepare();
            DrawContext drawContext = drawScope.drawContext;
            // The condition is evaluated again on every draw and must return a Boolean, because a
            // null result fails when it is unboxed.
            if (((Boolean) this.condition.invoke()).booleanValue()) {
                if (this.clipEnabled) {
                    long size = drawContext.getSize();
                    ViewHolder transform = drawContext.transform;
                    // The value returned by save is the token that restore needs in the finally
                    // block below.
                    long saved = transform.save();
                    transform.transaction().commit();

                    try {
                        ((WrapperAdapter) transform.adapter).rotateAroundPivot(-1.0F, 1.0F, size);
                        drawContext.drawLayer(painter, options);
                    } finally {
                        // Restoring inside finally brings the saved transform back even when
                        // drawLayer throws, so later drawing never inherits the change made above.
                        LongBuilderExtensions.restore(transform, saved);
                    }
                } else {
                    drawContext.drawLayer(painter, options);
                }
            }

            return Unit.INSTANCE;
        }
    }
}
