package app.ui.compose;

import co.brivedex.maghsad.R;

public final class DragHandleSheet {

    public static final DragHandleSheet INSTANCE = new DragHandleSheet();

    public static final float sheetWidth;

    public static final float handleHeight;

    public static final float peekHeight;

    static {
        f2.q0_2 tokenKey = f2.s0_2.a;
        float tokenSize = f2.s0_2.e;
        sheetWidth = 640;
        handleHeight = 56;
        peekHeight = 125;
    }

    /**
     * Draws the drag handle of a bottom sheet as a surface with a content description.
     * Unless the caller marked its values as supplied, the token defaults for size, shape and color are used.
     *
     * @param handleWidth The width of the handle.
     * @param handleHeight The height of the handle.
     * @param changed The composer's change flags.
     * @param color The color of the handle.
     * @param modifier The modifier to be applied to the handle.
     * @param shape The shape of the handle.
     */
    public final void DragHandle(float handleWidth, float handleHeight, int changed, long color, g2.n_2 composer, s2.r_2 modifier, z2.k0_2 shape) {
        g2.s_2 composerImpl = (g2.s_2) composer;
        composerImpl.c0(-1364277227);
        int flags = changed | 9654;
        s2.r_2 resolvedModifier;
        z2.k0_2 resolvedShape;
        if (composerImpl.S(flags & 1, (flags & 9363) != 9362)) {
            composerImpl.X();
            // Caller values are kept only when the lowest bit of changed is set and
            // composerImpl.B() is false. Otherwise width, height, shape, color and modifier are
            // all replaced by defaults, even ones the caller passed explicitly.
            if (((changed & 1) != 0) && !composerImpl.B()) {
                composerImpl.V();
                resolvedModifier = modifier;
                resolvedShape = shape;
            } else {
                handleWidth = f2.s0_2.d;
                handleHeight = f2.s0_2.c;
                m1.d_2 defaultShape = ((ShapeValues) composerImpl.k(ShapeMapper.localShapeValues)).roundedShape;
                color = AnalyticsContext.colorValue(f2.s0_2.b, composerImpl);
                s2.o_2 defaultModifier = s2.o_2.b;
                resolvedShape = defaultShape;
                resolvedModifier = defaultModifier;
            }
            composerImpl.r();
            String stringResource = d2.a0_2.i(composerImpl, R.string.m3c_bottom_sheet_drag_handle_description);
            s2.r_2 paddedModifier = androidx.compose.foundation.layout.a_2.m(resolvedModifier, 0.0f, SheetPaddings.vertical, 1);
            boolean changedDescription = composerImpl.g(stringResource);
            Object rememberedValue = composerImpl.P();
            // A new DragHandleDescription is built only when the description text changed or the
            // stored value is g2.m_2.a. Otherwise the earlier object is reused.
            if (changedDescription || rememberedValue == g2.m_2.a) {
                rememberedValue = new DragHandleDescription(stringResource, 0);
                composerImpl.l0(rememberedValue);
            }
            SurfaceKt.surface(z3.m_2.a(paddedModifier, false, (bf.c_2) rememberedValue), resolvedShape, color, 0L, 0.0f, 0.0f, null, o2.h_2.d(-1039573072, new DragHandleContent(handleWidth, handleHeight), composerImpl), composerImpl, 12582912, 120);
        } else {
            // In the skipped branch the caller's modifier and shape are kept, so the restart
            // lambda below still receives them.
            composerImpl.V();
            resolvedModifier = modifier;
            resolvedShape = shape;
        }
        g2.y1_2 endRestartGroup = composerImpl.u();
        if (endRestartGroup != null) {
            // This captures the resolved values but the original changed, not flags, so a restart
            // makes the same default decision again.
            endRestartGroup.d = new DragHandleSheetUpdate(this, resolvedModifier, handleWidth, handleHeight, resolvedShape, color, changed);
        }
    }
}
