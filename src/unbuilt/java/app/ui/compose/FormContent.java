/*
 * Holds the full argument list of a FormBody.render call, including three int flag words, so the
 * call can be repeated as a function of Composer and int. On invoke, the first two flag words go
 * through updateChangedFlags (the first with bit 0 forced on), and the third is passed as stored.
 */
package app.ui.compose;

import bf.Function0;
import bf.Function2;
import g2.Composer;
import me.Unit;
import o2.ComposableLambdaImpl;
import s2.Modifier;

public final class FormContent implements Function2 {
    public final Function0 onClick;
    public final Modifier modifier;
    public final SheetState viewModel;
    public final float elevation;
    public final boolean enabled;
    public final z2.k0_2 textStyle;
    public final long containerColor;
    public final long contentColor;
    public final float borderWidth;
    public final long borderColor;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final FormShape shape;
    public final ComposableLambdaImpl glow;
    /**
     * First flag word. invoke ORs in 1 before updateChangedFlags, so a stored 6 is sent as
     * updateChangedFlags(7), and a stored 7 stays 7.
     */
    public final int flags;
    /**
     * Second flag word. It goes through updateChangedFlags without bit 0 being added.
     */
    public final int flagsSecond;
    /**
     * Handed to FormBody.render as stored, without updateChangedFlags.
     */
    public final int extraFlags;

    public FormContent(Function0 onClick, Modifier modifier, SheetState sheet, float elevation, boolean enabled, z2.k0_2 textStyle, long containerColor, long contentColor, float borderWidth, long borderColor, Function2 leadingIcon, Function2 trailingIcon, FormShape shape, ComposableLambdaImpl glow, int flags, int flagsSecond, int extraFlags) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.viewModel = sheet;
        this.elevation = elevation;
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.borderWidth = borderWidth;
        this.borderColor = borderColor;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.shape = shape;
        this.glow = glow;
        this.flags = flags;
        this.flagsSecond = flagsSecond;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        int i = g2.b_2.updateChangedFlags(this.flags | 1);
        int i2 = g2.b_2.updateChangedFlags(this.flagsSecond);
        FormBody.render(this.onClick, this.modifier, this.viewModel, this.elevation, this.enabled, this.textStyle, this.containerColor, this.contentColor, this.borderWidth, this.borderColor, this.leadingIcon, this.trailingIcon, this.shape, this.glow, composer, i, i2, this.extraFlags);
        return Unit.INSTANCE;
    }
}
