/*
 * Packs the arguments of one ButtonCore.draw call into a two-argument function, so the call can be
 * repeated later from a Composer and an int. Invoking it casts the first argument to Composer and
 * draws again with the stored values.
 */
package app.ui.compose;

import bf.Function0;
import bf.Function2;
import g2.Composer;
import me.Unit;
import s2.Modifier;

public final class ButtonContent implements Function2 {
    public final Function0 onClick;
    public final Modifier modifier;
    public final z2.k0_2 textStyle;
    public final long containerColor;
    public final long contentColor;
    public final Padding shape;
    public final Function2 label;

    public ButtonContent(Function0 function0, Modifier modifier, z2.k0_2 textStyle, long containerColor, long contentColor, Padding shape, Function2 label, int i) {
        this.onClick = function0;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.shape = shape;
        this.label = label;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The flags handed to ButtonCore.draw are always computed by updateChangedFlags from this
        // fixed constant, not taken from p2. Every replay therefore passes the same flag word,
        // whatever int the caller supplies.
        int i = g2.b_2.updateChangedFlags(12582913);
        ButtonCore.draw(this.onClick, this.modifier, this.textStyle, this.containerColor, this.contentColor, this.shape, this.label, composer, i);
        return Unit.INSTANCE;
    }
}
