/*
 * A composable body that, when shouldExecute allows, calls d2.a0_2.i with the default error
 * message resource and then n1.i_2.a with the title, body callback, flags, styling objects and
 * sources. The modifier is given FormSpacing gaps, and ScaffoldStyle's containerColor is wrapped
 * in a z2.n0_2. A ToolbarLambda built from the same fields is wrapped through o2.h_2.d and passed
 * as the final content. Otherwise the composer skips to the group end.
 */
package app.ui.compose;

import bf.Function1;
import bf.Function2;
import co.brivedex.maghsad.R;
import g2.Composer;
import g2.ComposerImpl;
import me.Unit;
import o2.ComposableLambdaImpl;
import s2.Modifier;

public final class ScaffoldContent implements Function2 {
    public final Modifier modifier;
    public final ScaffoldStyle state;
    public final String title;
    public final Function1 body;
    public final boolean enabled;
    public final c4.o0_2 colors;
    public final n1.r0_2 shapes;
    public final n1.q0_2 config;
    public final int minWidth;
    public final int maxWidth;
    public final a3.d_2 dataSource;
    public final c1.k_2 interactionSource;
    public final Function2 trailing;
    public final z2.k0_2 textStyle;

    public ScaffoldContent(Modifier modifier, ScaffoldStyle state, String title, Function1 body, boolean enabled, c4.o0_2 colors, n1.r0_2 shapes, n1.q0_2 config, int minWidth, int maxWidth, a3.d_2 dataSource, c1.k_2 interactionSource, Function2 trailing, z2.k0_2 textStyle) {
        this.modifier = modifier;
        this.state = state;
        this.title = title;
        this.body = body;
        this.enabled = enabled;
        this.colors = colors;
        this.shapes = shapes;
        this.config = config;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.dataSource = dataSource;
        this.interactionSource = interactionSource;
        this.trailing = trailing;
        this.textStyle = textStyle;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int intValue = ((Number) p2).intValue();
        boolean z = true;
        // z is false only when the low two flag bits equal 2 (for example flags 2 or 6).
        // shouldExecute then decides, together with bit 0.
        if ((intValue & 3) == 2) {
            z = false;
        }
        int i = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(i, z)) {
            d2.a0_2.i(composerImpl, R.string.default_error_message);
            float baseSize = d2.h1_2.a;
            // The caller's modifier is extended with FormSpacing.verticalGap and horizontalGap
            // through androidx.compose.foundation.layout.c_2.a and becomes the third argument.
            Modifier a = androidx.compose.foundation.layout.c_2.a(this.modifier, FormSpacing.verticalGap, FormSpacing.horizontalGap);
            long i1 = this.state.containerColor;
            z2.n0_2 brush = new z2.n0_2(i1);
            n1.r0_2 shapes = this.shapes;
            // The fixed int 1451491557 and a ToolbarLambda holding title, enabled, dataSource,
            // interactionSource, trailing, textStyle and state are handed to o2.h_2.d.
            ComposableLambdaImpl content = o2.h_2.d(1451491557, new ToolbarLambda(this.title, this.enabled, this.dataSource, this.interactionSource, this.trailing, this.textStyle, this.state), composerImpl);
            String str = this.title;
            Function1 body = this.body;
            boolean z2 = this.enabled;
            c4.o0_2 colors = this.colors;
            n1.q0_2 config = this.config;
            a3.d_2 dataSource = this.dataSource;
            // Fixed false values fill the fifth and ninth arguments and null fills the thirteenth.
            // minWidth and maxWidth are the tenth and eleventh, and the last argument is the int
            // 0.
            n1.i_2.a(str, body, a, z2, false, colors, shapes, config, false, this.minWidth, this.maxWidth, dataSource, null, this.interactionSource, brush, content, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
