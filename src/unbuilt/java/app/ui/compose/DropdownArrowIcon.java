/*
 * A restartable composable that shows a vector icon through IconButtonComponent.PriceLabel. The
 * icon's modifier is adjusted by a value of 180 when expanded and 0 otherwise. The vector is built
 * on first use and kept in the static d2.a0_2.c, so later renders reuse it. After the group ends,
 * a CartLambda is registered as the restart block, so the same render can run again.
 */
package app.ui.compose;

import g2.Composer;
import g2.ComposerImpl;
import g2.RecomposeScopeImpl;
import java.util.ArrayList;
import s2.Modifier;

public final class DropdownArrowIcon {
    public static final DropdownArrowIcon INSTANCE = new DropdownArrowIcon();

    static {
        float iconSize = IconDimens.iconSize;
        float f = 0;
        new e1.o0_2(iconSize, f, iconSize, f);
    }

    public final void render(boolean expanded, Modifier modifier, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1732824199);
        // Bit 4 is set if expanded changed and bit 2 if it did not. The constant 48 is always OR'd
        // in with the caller's flags.
        int i3 = (composerImpl.changed(expanded) ? 4 : 2) | i | 48;
        Modifier modifier2;
        if (composerImpl.shouldExecute(i3 & 1, (i3 & 19) != 18)) {
            f3.f_2 vectorImage = d2.a0_2.c;
            // Only the first render builds the vector: a 24 by 24 builder with one f3.o_2 point,
            // two f3.v_2 segments and f3.k_2.c, filled with a z2.n0_2. The result is stored in the
            // shared static for all later renders.
            if (vectorImage == null) {
                f3.e_2 imageVectorBuilder = new f3.e_2("Filled.ArrowDropDown", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                int defaultTint = f3.i0_2.a;
                z2.n0_2 solidBrush = new z2.n0_2(z2.p_2.b);
                ArrayList arrayList = new ArrayList<>(32);
                arrayList.add(new f3.o_2(7.0f, 10.0f));
                arrayList.add(new f3.v_2(5.0f, 5.0f));
                arrayList.add(new f3.v_2(5.0f, -5.0f));
                arrayList.add(f3.k_2.c);
                f3.e_2.a(imageVectorBuilder, arrayList, solidBrush);
                vectorImage = imageVectorBuilder.b();
                d2.a0_2.c = vectorImage;
            }
            // f is 180.0f when expanded and 0.0f otherwise, and wb.e0_2.a applies it to modifier2.
            float f = expanded ? 180.0f : 0.0f;
            // When the body runs, the passed modifier is replaced by s2.o_2.b, and that
            // replacement is what the restart block captures. Only the skip path keeps the
            // caller's modifier.
            modifier2 = s2.o_2.b;
            IconButtonComponent.PriceLabel(vectorImage, null, wb.e0_2.a(modifier2, f), 0L, composerImpl, 48, 8);
        } else {
            composerImpl.skipToGroupEnd();
            modifier2 = modifier;
        }
        // When endRestartGroup returns null, no restart block is set.
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new CartLambda(this, expanded, modifier2, i);
        }
    }
}
