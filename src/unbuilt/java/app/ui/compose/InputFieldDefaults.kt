/*
 * Supplies the size constants, colors and drawing pieces for an outlined text input. defaultColors
 * builds one color set from a color scheme and caches it on that scheme, refreshing it when the
 * ambient text selection colors change; colors starts from that cached set and replaces only the
 * entries a caller passes. Container reads the same color set to pick an animated border and fill
 * from the enabled, error and focus states. DecorationBox hands the text, slots, colors and
 * container to d2.h1_2.a together with the Outlined marker.
 */
package app.ui.compose

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Shared defaults/spec values for the input-field atoms. */
object InputFieldDefaults {
    val MinHeight = 56.dp
    val MaxWidth = 280.dp
    /**
     * Default border widths for Container; the focused width only takes effect while the field is
     * enabled.
     */
    val UnfocusedBorderThickness = 1.dp
    val FocusedBorderThickness = 2.dp

    /** The scheme's default field colors with the given entries replaced; unspecified entries keep the defaults. */
    @Composable
    fun colors(
        focusedTextColor: Color = Color.Unspecified,
        unfocusedTextColor: Color = Color.Unspecified,
        disabledTextColor: Color = Color.Unspecified,
        focusedContainerColor: Color = Color.Unspecified,
        unfocusedContainerColor: Color = Color.Unspecified,
        disabledContainerColor: Color = Color.Unspecified,
        focusedBorderColor: Color = Color.Unspecified,
        unfocusedBorderColor: Color = Color.Unspecified,
        disabledBorderColor: Color,
        disabledTrailingIconColor: Color = Color.Unspecified,
        disabledLabelColor: Color = Color.Unspecified,
        disabledPlaceholderColor: Color = Color.Unspecified,
    ): c2.pb_2 {
        // Entries this function does not expose are passed as Color.Unspecified, and the single
        // null sits in the slot where defaultColors puts the text selection colors. The arguments
        // follow the slot order of the constructor call in defaultColors, for example the three
        // container colors in slots 5 to 7, where defaultColors puts Transparent.
        // disabledBorderColor has no default, so every caller must supply it.
        val unspecified = Color.Unspecified
        return defaultColors(c2.t1_2.a.current).a(
            focusedTextColor, unfocusedTextColor, disabledTextColor, unspecified,
            focusedContainerColor, unfocusedContainerColor, disabledContainerColor,
            unspecified, unspecified, unspecified, null,
            focusedBorderColor, unfocusedBorderColor, disabledBorderColor,
            unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
            disabledTrailingIconColor, unspecified, unspecified, unspecified,
            disabledLabelColor, unspecified, unspecified, unspecified,
            disabledPlaceholderColor, unspecified, unspecified, unspecified, unspecified, unspecified,
            unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified, unspecified,
        )
    }

    /**
     * Returns the field colors cached on [colorScheme], building and caching them on first use and
     * refreshing them when the current text selection colors have changed.
     */
    @Composable
    fun defaultColors(colorScheme: c2.s1_2): c2.pb_2 {
        // The cache lives in the scheme's k0 field rather than in composition state, so every
        // field that uses the same scheme object shares one color set.
        var cached = colorScheme.k0
        if (cached != null) {
            val selectionColors = LocalTextSelectionColors.current
            // Only the selection colors are compared; when they differ, pb_2.b derives an updated
            // set from the cached one and it replaces the cache, so later calls see the new
            // selection colors without a full rebuild.
            if (cached.k != selectionColors) {
                cached = c2.pb_2.b(cached, selectionColors)
                colorScheme.k0 = cached
            }
        }
        if (cached != null) return cached
        // Runs only on first use for a scheme, while k0 is still null. Eight entries reuse a
        // scheme color at 0.38 alpha and one at 0.12 alpha, and slots 5 to 8 are Transparent; the
        // set has 43 entries in all.
        val colors = c2.pb_2(
            c2.t1_2.c(colorScheme, f2.j0_2.p),
            c2.t1_2.c(colorScheme, f2.j0_2.v),
            c2.t1_2.c(colorScheme, f2.j0_2.c).copy(alpha = 0.38f),
            c2.t1_2.c(colorScheme, f2.j0_2.j),
            Color.Transparent,
            Color.Transparent,
            Color.Transparent,
            Color.Transparent,
            c2.t1_2.c(colorScheme, f2.j0_2.a),
            c2.t1_2.c(colorScheme, f2.j0_2.i),
            LocalTextSelectionColors.current,
            c2.t1_2.c(colorScheme, f2.j0_2.s),
            c2.t1_2.c(colorScheme, f2.j0_2.B),
            c2.t1_2.c(colorScheme, f2.j0_2.f).copy(alpha = 0.12f),
            c2.t1_2.c(colorScheme, f2.j0_2.m),
            c2.t1_2.c(colorScheme, f2.j0_2.r),
            c2.t1_2.c(colorScheme, f2.j0_2.A),
            c2.t1_2.c(colorScheme, f2.j0_2.e).copy(alpha = 0.38f),
            c2.t1_2.c(colorScheme, f2.j0_2.l),
            c2.t1_2.c(colorScheme, f2.j0_2.u),
            c2.t1_2.c(colorScheme, f2.j0_2.D),
            c2.t1_2.c(colorScheme, f2.j0_2.h).copy(alpha = 0.38f),
            c2.t1_2.c(colorScheme, f2.j0_2.o),
            c2.t1_2.c(colorScheme, f2.j0_2.q),
            c2.t1_2.c(colorScheme, f2.j0_2.z),
            c2.t1_2.c(colorScheme, f2.j0_2.d).copy(alpha = 0.38f),
            c2.t1_2.c(colorScheme, f2.j0_2.k),
            c2.t1_2.c(colorScheme, f2.j0_2.w),
            c2.t1_2.c(colorScheme, f2.j0_2.w),
            c2.t1_2.c(colorScheme, f2.j0_2.c).copy(alpha = 0.38f),
            c2.t1_2.c(colorScheme, f2.j0_2.w),
            c2.t1_2.c(colorScheme, f2.j0_2.t),
            c2.t1_2.c(colorScheme, f2.j0_2.C),
            c2.t1_2.c(colorScheme, f2.j0_2.g).copy(alpha = 0.38f),
            c2.t1_2.c(colorScheme, f2.j0_2.n),
            c2.t1_2.c(colorScheme, f2.j0_2.x),
            c2.t1_2.c(colorScheme, f2.j0_2.x),
            c2.t1_2.c(colorScheme, f2.j0_2.x).copy(alpha = 0.38f),
            c2.t1_2.c(colorScheme, f2.j0_2.x),
            c2.t1_2.c(colorScheme, f2.j0_2.y),
            c2.t1_2.c(colorScheme, f2.j0_2.y),
            c2.t1_2.c(colorScheme, f2.j0_2.y).copy(alpha = 0.38f),
            c2.t1_2.c(colorScheme, f2.j0_2.y),
        )
        // Storing the new set on the scheme sends the next call with this scheme down the cached
        // path above.
        colorScheme.k0 = colors
        return colors
    }

    /**
     * Draws the field container: a border whose color and thickness animate with the enabled,
     * error and focus states, and the animated container color filling [shape] behind it.
     */
    @Composable
    fun Container(
        enabled: Boolean,
        isError: Boolean,
        interactionSource: InteractionSource,
        modifier: Modifier = Modifier,
        colors: c2.pb_2,
        shape: Shape,
        focusedBorderThickness: Dp = FocusedBorderThickness,
        unfocusedBorderThickness: Dp = UnfocusedBorderThickness,
    ) {
        // Reading focus from the interaction source recomposes this container whenever focus is
        // gained or lost, which drives both the border and the fill below.
        val focused = interactionSource.collectIsFocusedAsState().value
        val indicatorColor = colors.c(enabled, isError, focused)
        val colorSpec = c2.h8.x(f2.e0_2.FastEffects)
        val animatedIndicatorColor =
            if (enabled) {
                animateColorAsState(indicatorColor, colorSpec)
            } else {
                rememberUpdatedState(indicatorColor)
            }
        val thicknessSpec = c2.h8.x(f2.e0_2.FastSpatial)
        val thickness =
            if (enabled) {
                // Example: when an enabled field gains focus, the width animates from 1 dp to 2 dp
                // with the FastSpatial spec, and back again when it loses focus; a disabled field
                // keeps the unfocused width even while focused.
                animateDpAsState(if (focused) focusedBorderThickness else unfocusedBorderThickness, thicknessSpec)
            } else {
                rememberUpdatedState(unfocusedBorderThickness)
            }
        val borderStroke = rememberUpdatedState(BorderStroke(thickness.value, animatedIndicatorColor.value))
        // The fill checks disabled first, then error, then focus, so an enabled, focused field in
        // error takes colors.h, not colors.e. Unlike the border, the fill animates even when the
        // field is disabled.
        val containerColor = animateColorAsState(
            if (!enabled) colors.g else if (isError) colors.h else if (focused) colors.e else colors.f,
            c2.h8.x(f2.e0_2.FastEffects),
        )
        val border = borderStroke.value
        // The border is added after the caller's modifier, so the modifiers the caller supplied
        // come earlier in the chain.
        val bordered = modifier.border(border.width, border.brush, shape)
        Box(
            androidx.compose.ui.draw.a_2.b(bordered) {
                // The outline is built from the shape at the current size and layout direction, so
                // a shape that depends on either follows them when it is filled behind the empty
                // Box.
                val outline = shape.createOutline(size, layoutDirection, this)
                onDrawBehind { drawOutline(outline, color = containerColor.value) }
            }
        )
    }

    /** Lays out the text field's content and its optional slots as an outlined field. */
    @Composable
    fun DecorationBox(
        value: String,
        innerTextField: @Composable () -> Unit,
        enabled: Boolean,
        singleLine: Boolean,
        visualTransformation: VisualTransformation,
        interactionSource: InteractionSource,
        isError: Boolean,
        label: (@Composable () -> Unit)?,
        placeholder: (@Composable () -> Unit)?,
        leadingIcon: (@Composable () -> Unit)?,
        trailingIcon: (@Composable () -> Unit)?,
        supportingText: (@Composable () -> Unit)?,
        colors: c2.pb_2,
        contentPadding: PaddingValues = PaddingValues(d2.h1_2.a, d2.h1_2.a, d2.h1_2.a, d2.h1_2.a),
        container: @Composable () -> Unit,
    ) {
        // Filtering reruns only when the text or the transformation changes, and only the plain
        // string of the result is kept, so any annotations and the offset mapping are dropped.
        val transformedText = remember(value, visualTransformation) {
            visualTransformation.filter(AnnotatedString(value))
        }.text.text
        // A missing label stays null instead of becoming an empty lambda, so null still reaches
        // d2.h1_2.a when no label is given.
        val labelContent: (@Composable () -> Unit)? = if (label == null) null else { { label() } }
        // Everything is forwarded by position, with d2.i1_2.Outlined first and a new c2.ac_2
        // instance created on each call.
        d2.h1_2.a(
            d2.i1_2.Outlined,
            transformedText,
            innerTextField,
            c2.ac_2(),
            labelContent,
            placeholder,
            leadingIcon,
            trailingIcon,
            supportingText,
            singleLine,
            enabled,
            isError,
            interactionSource,
            contentPadding,
            colors,
            container,
        )
    }
}
