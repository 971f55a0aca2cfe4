/*
 * Composes a selection indicator. Its color is picked from four theme colors by the enabled and
 * selected flags and is animated only when enabled. A radius state targets half of
 * indicatorPadding when selected. Both values go to a remembered draw lambda that
 * SelectableSurface renders. Change bits for selected and onClick are worked out first, and the
 * body may be skipped when they mark everything unchanged. A non-null onClick makes the modifier
 * chain selectable. Finally, the restart scope receives a SelectableIndicatorUpdate that replays
 * the call with the resolved values.
 */
package app.ui.compose;

import app.dispatch.StateDrawLambda;
import androidx.compose.material3.MinimumInteractiveModifier;
import bf.Function0;
import bf.OneArgFunction;
import app.support.SelectableSurface;
import f2.ColorTokens;
import f2.MotionTokens;
import g2.Composer;
import g2.ComposerEmpty;
import g2.ComposerHelpers;
import g2.ComposerImpl;
import g2.DelegateState;
import g2.RecomposeScope;
import p3.Alignment;
import s2.EmptyModifier;
import s2.Modifier;
import v0.ColorAnimator;
import app.image2.RippleFactory;
import z2.ColorAlpha;
import z3.SelectionRole;

public abstract class SelectableIndicator {
   /**
    * indicatorSpacing reuses minIndicatorSize, so both are 2. An indicatorPadding of 12 yields the
    * selected radius target of 6.
    */
   public static final float minIndicatorSize = 2;
   public static final float indicatorPadding = 12;
   public static final float indicatorSpacing = minIndicatorSize;

   public static final void SelectableIndicator(boolean selected, Function0 onClick, Modifier modifier, boolean enabled, SelectableColors colors, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(408580840);
      int dirty;
      // Mask 6 holds the bits for selected. When the caller left them at 0, the composer is asked,
      // which gives 4 for changed and 2 for unchanged.
      if ((changed & 6) == 0) {
         if (composerImpl.changed(selected)) {
            dirty = changed | 4;
         } else {
            dirty = changed | 2;
         }
      } else {
         dirty = changed;
      }

      // The same scheme applies to onClick under mask 48: 32 when the instance differs from last
      // time and 16 when it is the same.
      if ((changed & 48) == 0) {
         if (composerImpl.changedInstance(onClick)) {
            dirty |= 32;
         } else {
            dirty |= 16;
         }
      }

      // The remaining slots are set rather than compared: 0x2d80 or 0xd80 depending on the
      // caller's 0x6000 bits, then 0x30000 in every case.
      if ((changed & 0x6000) == 0) {
         dirty |= 0x2d80;
      } else {
         dirty |= 0xd80;
      }
      dirty |= 0x30000;

      Modifier resolvedModifier;
      SelectableColors resolvedColors;
      // Mask 74899 (0x12493) keeps bit 0 and bits 1, 4, 7, 10, 13 and 16, so the result equals
      // 74898 only when bit 0 is clear and all six others are set. With changed = 0, an unchanged
      // selected (2) and onClick (16) give dirty 0x32d92, which masks to 74898, so the body may be
      // skipped. A changed selected (4) gives 0x32d94, which masks to 0x12490, so the body runs.
      if (composerImpl.shouldExecute(dirty & 1, (74899 & dirty) != 74898)) {
         composerImpl.startDefaults();
         Modifier baseModifier = EmptyModifier.INSTANCE;
         // When bit 0 of changed is set and the composer is not skipping, the caller's modifier
         // and colors are kept as passed instead of taking defaults.
         if ((changed & 1) != 0 && !composerImpl.skipping()) {
            composerImpl.skipToGroupEnd();
            resolvedModifier = modifier;
            resolvedColors = colors;
         } else {
            ThemeValues themeValues = (ThemeValues) composerImpl.consume(AnalyticsContext.LOCAL_THEME);
            SelectableColors cachedColors = themeValues.selectableColors;
            // The default colors are built once and cached on the theme
            if (cachedColors == null) {
               // The two disabled variants are their tokens at 0.38 alpha.
               resolvedColors = new SelectableColors(AnalyticsContext.resolve(themeValues, ColorTokens.SELECTED_COLOR),
                       AnalyticsContext.resolve(themeValues, ColorTokens.UNSELECTED_COLOR),
                       ColorAlpha.withAlpha(0.38F, AnalyticsContext.resolve(themeValues, ColorTokens.DISABLED_SELECTED_COLOR)),
                       ColorAlpha.withAlpha(0.38F, AnalyticsContext.resolve(themeValues, ColorTokens.DISABLED_UNSELECTED_COLOR)));
               themeValues.selectableColors = resolvedColors;
            } else {
               resolvedColors = cachedColors;
            }
            resolvedModifier = baseModifier;
            enabled = true;
         }

         composerImpl.endDefaults();
         // The radius target is 6 when selected and 0 otherwise, driven by the FastSpatial motion
         // spec.
         DelegateState dotRadius = RippleFactory.create(selected ? indicatorPadding / 2 : 0, MotionSpecs.spatialSpec(MotionTokens.FastSpatial, composerImpl), composerImpl);
         long color;
         // Each enabled/selected combination maps to its own color; for example, enabled false
         // with selected true gives disabledSelectedColor.
         if (enabled && selected) {
            color = resolvedColors.selectedColor;
         } else if (enabled && !selected) {
            color = resolvedColors.unselectedColor;
         } else if (!enabled && selected) {
            color = resolvedColors.disabledSelectedColor;
         } else {
            color = resolvedColors.disabledUnselectedColor;
         }

         DelegateState animatedColor;
         // The two branches use different replaceable group keys, so toggling enabled swaps the
         // stored state instead of reusing one from the other branch.
         if (enabled) {
            composerImpl.startReplaceableGroup(1194696477);
            animatedColor = ColorAnimator.animateColor(color, MotionSpecs.spatialSpec(MotionTokens.DefaultEffects, composerImpl), composerImpl);
            composerImpl.endReplaceableGroup(false);
         } else {
            composerImpl.startReplaceableGroup(1194874138);
            animatedColor = ComposerHelpers.wrapColorAlpha(new ColorAlpha(color), composerImpl);
            composerImpl.endReplaceableGroup(false);
         }

         Modifier selectableModifier;
         if (onClick != null) {
            selectableModifier = androidx.compose.foundation.selection.b_2.a(baseModifier, selected, null,
                    BorderShapes.create(ColorTokens.STATE_LAYER_SIZE / 2, 4, 0L, false), enabled, new SelectionRole(3), onClick);
         } else {
            selectableModifier = baseModifier;
         }

         if (onClick != null) {
            Alignment alignmentLine = LayoutDefaults.VerticalAlignmentLine;
            baseModifier = MinimumInteractiveModifier.b;
         }

         Modifier indicatorModifier = androidx.compose.foundation.layout.c_2.i(androidx.compose.foundation.layout.a_2.k(
                 androidx.compose.foundation.layout.c_2.t(resolvedModifier.then(baseModifier).then(selectableModifier)), minIndicatorSize),
                 ColorTokens.INDICATOR_SIZE);
         // The non-short-circuit | ensures both changedObject calls run every time. The draw
         // lambda is rebuilt when either state object changed or when nothing has been remembered
         // yet.
         boolean invalid = composerImpl.changedObject(animatedColor) | composerImpl.changedObject(dotRadius);
         Object onDraw = composerImpl.rememberedValue();
         if (invalid || onDraw == ComposerEmpty.EMPTY) {
            onDraw = new StateDrawLambda(9, animatedColor, dotRadius);
            composerImpl.updateRememberedValue(onDraw);
         }

         SelectableSurface.render(indicatorModifier, (OneArgFunction) onDraw, composerImpl, 0);
      } else {
         composerImpl.skipToGroupEnd();
         resolvedModifier = modifier;
         resolvedColors = colors;
      }

      // A null scope leaves nothing to update. Otherwise the update block gets the caller's
      // original changed value, not dirty.
      RecomposeScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new SelectableIndicatorUpdate(selected, onClick, resolvedModifier, enabled, resolvedColors, changed);
      }

   }
}
