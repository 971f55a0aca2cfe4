/*
 * Supplies Compose UI helpers: a vector icon built once and then cached in a static field, a
 * remembered scroll state restored through ScrollPosition.saver, and modifiers that attach that
 * state to a layout. The icon is two closed path shapes whose coordinates fall inside 0 to 24.
 * scrollModifier and scrollableModifier share one path, and scrollModifier fixes the orientation
 * to horizontal. The state that rememberScrollState returns is the value both modifiers take.
 */
package app.support;

import androidx.compose.foundation.ScrollingLayoutElement;

import functions.Function0;
import gestures.ScrollOrientation;
import graphics.ColorAlpha;
import graphics.SolidFill;
import lambdas.SharedLambda;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerImpl;
import saveable.RememberSaveable;
import scroll.ScrollPosition;
import ui.Modifier;
import vectors.PathCommands;
import vectors.PathDefaults;
import vectors.VectorIcon;
import vectors.VectorIconBuilder;

public abstract class ComposeUiUtils {
    /**
     * Null until the first getNotificationsIcon call, which fills it. From then on every call
     * returns this same instance, and setting it back to null makes the next call rebuild the
     * icon.
     */
    public static VectorIcon cachedNotificationsIcon;

    public static final VectorIcon getNotificationsIcon() {
        VectorIcon cached = cachedNotificationsIcon;
        if (cached != null) {
            return cached;
        }
        VectorIconBuilder builder = new VectorIconBuilder("Filled.Notifications", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int fillType = PathDefaults.fillType;
        SolidFill fill = new SolidFill(ColorAlpha.defaultColor);
        PathCommands path = new PathCommands(0);
        // First shape, traced: it starts at (12,22), curves by (2,-2) to (14,20), moves left 4 to
        // (10,20), then curves by (2,2) back to (12,22).
        path.moveTo(12.0f, 22.0f);
        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        path.horizontalLineToRelative(-4.0f);
        path.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
        path.close();
        // Second shape, traced: it starts at (18,16), runs up the right side and over the top, and
        // comes down the left side to (6,16). It then steps to (4,18), (4,19), (20,19) and
        // (20,18), and the closing line returns to (18,16).
        path.moveTo(18.0f, 16.0f);
        path.verticalLineToRelative(-5.0f);
        path.curveToRelative(0.0f, -3.07f, -1.64f, -5.64f, -4.5f, -6.32f);
        // This is an absolute lineTo among relative steps. The previous curve ended at
        // (13.5,4.68), so it rises 0.68 to (13.5,4). The left side mirrors this at x = 10.5, so
        // the outline is symmetric about x = 12.
        path.lineTo(13.5f, 4.0f);
        path.curveToRelative(0.0f, -0.83f, -0.67f, -1.5f, -1.5f, -1.5f);
        path.reflectiveCurveToRelative(-1.5f, 0.67f, -1.5f, 1.5f);
        path.verticalLineToRelative(0.68f);
        path.curveTo(7.63f, 5.36f, 6.0f, 7.92f, 6.0f, 11.0f);
        path.verticalLineToRelative(5.0f);
        path.lineToRelative(-2.0f, 2.0f);
        path.verticalLineToRelative(1.0f);
        path.horizontalLineToRelative(16.0f);
        path.verticalLineToRelative(-1.0f);
        path.lineToRelative(-2.0f, -2.0f);
        path.close();
        VectorIconBuilder.addPath(builder, path.nodes, fill);
        // The assignment stores the built icon and returns it in one expression, so later calls
        // take the early return.
        return cachedNotificationsIcon = builder.build();
    }

    /**
     * Passing false selects ScrollOrientation.Horizontal in scrollableModifier.
     */
    public static Modifier scrollModifier(Modifier modifier, ScrollPosition state) {
        return ComposeUiUtils.scrollableModifier(modifier, state, false);
    }

    public static final ScrollPosition rememberScrollState(Composer composer) {
        Object[] inputs = new Object[0];
        boolean changed = ((ComposerImpl)composer).changed(0);
        ComposerImpl composerImpl = (ComposerImpl)composer;
        Object factory = composerImpl.rememberedValue();
        // The factory lambda is remembered in the composer slot and made again only when the slot
        // still holds ComposerEmpty.marker or when changed reports true. The empty inputs array
        // means the saved ScrollPosition is not keyed on any value.
        if (changed || factory == ComposerEmpty.marker) {
            factory = new SharedLambda(18);
            composerImpl.updateRememberedValue(factory);
        }
        Function0 initializer = (Function0)factory;
        return (ScrollPosition)RememberSaveable.remember(inputs, ScrollPosition.saver, initializer, composerImpl, 0);
    }

    public static Modifier scrollableModifier(Modifier modifier, ScrollPosition state, boolean vertical) {
        // The vertical flag sets the orientation for both chained parts, so they always agree. The
        // state's interactionSource is passed through with it.
        return androidx.compose.foundation.a_2.j(modifier, state, vertical ? ScrollOrientation.Vertical : ScrollOrientation.Horizontal, true, null, state.interactionSource,
                true, null, null).then(new ScrollingLayoutElement(state, vertical));
    }
}
