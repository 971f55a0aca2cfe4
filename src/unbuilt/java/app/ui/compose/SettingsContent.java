/*
 * Two composable bodies share one class, chosen by variant, with their inputs kept in the Object
 * fields viewModel, colors and shape. Variant 0 picks one of three longs from a BadgeState using
 * checked and enabled, passes it with the stored w0.b1_2 to v0.u0_2.a, and hands the resulting
 * long, a typography from TypographyProvider and the stored content to d2.a0_2.d. Variant 1 calls
 * InputFieldDefaults.DecoratedBorder. Both skip to the group end when shouldExecute declines.
 */
package app.ui.compose;

import bf.Function2;
import g2.Composer;
import g2.ComposerImpl;
import me.Unit;

public final class SettingsContent implements Function2 {
    /**
     * invoke sends any value other than 0 to the DecoratedBorder branch.
     */
    public final int variant;
    public final Object viewModel;
    public final boolean enabled;
    public final boolean checked;
    public final Object colors;
    public final Object shape;

    /**
     * Variant 1 layout: viewModel holds the interaction source, colors holds the ScaffoldStyle and
     * shape holds the z2.k0_2.
     */
    public SettingsContent(boolean enabled, boolean checked, c1.k_2 interactionSource, ScaffoldStyle style, z2.k0_2 shape) {
        this.variant = 1;
        this.enabled = enabled;
        this.checked = checked;
        this.viewModel = interactionSource;
        this.colors = style;
        this.shape = shape;
    }

    /**
     * Variant 0 layout: viewModel holds the BadgeState, colors holds the animation spec and shape
     * holds the content lambda.
     */
    public SettingsContent(BadgeState badgeState, boolean enabled, boolean checked, w0.b1_2 animationSpec, Function2 content) {
        this.variant = 0;
        this.viewModel = badgeState;
        this.enabled = enabled;
        this.checked = checked;
        this.colors = animationSpec;
        this.shape = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) p1;
                int intValue = ((Number) p2).intValue();
                boolean z = true;
                // z is false only when the low two bits equal 2, which lets shouldExecute skip
                // this body.
                if ((intValue & 3) == 2) {
                    z = false;
                }
                int i = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(i, z)) {
                    c4.o0_2 typographyFor = TypographyProvider.typographyFor(f2.g0_2.h, composerImpl);
                    BadgeState badgeState = (BadgeState) this.viewModel;
                    // Unchecked gives defaultCount whatever enabled is. Checked and enabled gives
                    // activeCount. Checked and not enabled gives inactiveCount.
                    long targetColor = !this.checked ? badgeState.defaultCount : this.enabled ? badgeState.activeCount : badgeState.inactiveCount;
                    // The State returned by v0.u0_2.a is read at once, and its long field a is the
                    // first argument to d2.a0_2.d.
                    d2.a0_2.d(((z2.p_2) v0.u0_2.a(targetColor, (w0.b1_2) this.colors, composerImpl).getValue()).a, typographyFor, (Function2) this.shape, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer1 = (Composer) p1;
                int intValue2 = ((Number) p2).intValue();
                boolean z2 = true;
                if ((intValue2 & 3) == 2) {
                    z2 = false;
                }
                int i2 = intValue2 & 1;
                ComposerImpl composerImpl2 = (ComposerImpl) composer1;
                if (composerImpl2.shouldExecute(i2, z2)) {
                    // null goes in the fourth parameter and 0.0f in both floats. 100663296 and 200
                    // are fixed ints.
                    InputFieldDefaults.INSTANCE.DecoratedBorder(this.enabled, this.checked, (c1.k_2) this.viewModel, null, (ScaffoldStyle) this.colors, (z2.k0_2) this.shape, 0.0f, 0.0f, composerImpl2, 100663296, 200);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
