/*
 * Holds a composable that draws one text-selection handle for a FieldSelectionController, a lazily
 * cached filled cart vector icon, and a test of whether a handle lies inside the field's visible
 * bounds. The composable reads the packed selection, picks the start or end offset, measures that
 * line's height from the current layout, and hands a remembered anchor provider and drag-driven
 * pointer input to SelectionHandleKt.selectionHandle.
 */
package app.support;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;

import co.brivedex.imis.feature.productdetail.ui.ProductQuestionsContentLambda;
import geometry.Bounds;
import gestures.DragHandler;
import graphics.ColorValues;
import graphics.SolidBrush;
import layout.Coordinates;
import modifier.BaseModifier;
import platform.TextLayoutWrapper;
import pointer.PointerInputModifiers;
import runtime.ComposerDefaults;
import runtime.EmptyMarker;
import runtime.RecomposeHandle;
import runtime.UiComposer;
import runtime.UiComposerImpl;
import selection.AnchorProvider;
import selection.FieldSelectionController;
import selection.HandleAnchor;
import selection.HandleDragTracker;
import style.ResolvedDirection;
import text.LayoutInput;
import text.LayoutResult;
import text.MultiParagraphLayout;
import text.NativeParagraph;
import text.ParagraphEntry;
import text.ParagraphLookup;
import text.TextRanges;
import textfield.DragListener;
import textfield.FieldState;
import textfield.LayoutResultProxy;
import vector.IconBuilder;
import vector.PathCommands;
import vector.VectorDefaults;
import vector.VectorIcon;

public abstract class ProductCartKt {
    /**
     * Null until buildShoppingCartIcon first runs; after that every call returns this same
     * instance.
     */
    public static VectorIcon cachedCartIcon;

    public static final void ProductCartButton(boolean isStartHandle, ResolvedDirection direction, FieldSelectionController manager, UiComposer composer, int changed) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(-1344558920);
        // Bit flags recording which parameters changed since the last composition
        int dirty;
        // Each parameter owns a bit group: isStartHandle mask 6, direction mask 48, manager mask
        // 384. If the caller left a group empty, the composer is asked and the group gets the
        // changed code (4, 32, 256) or the unchanged code (2, 16, 128).
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedBoolean(isStartHandle) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changedInt(direction.ordinal()) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changedInstance(manager) ? 256 : 128;
        }
        // (dirty & 147) != 146 is false only when all three groups hold their unchanged code (2 +
        // 16 + 128 = 146) and bit 0 is clear.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            int startFlag = dirty & 14;
            // startFlag == 4 means isStartHandle changed, so the drag tracker and the anchor are
            // both rebuilt; otherwise a stored value is reused unless manager changed or nothing
            // was stored yet.
            boolean observerInvalid = startFlag == 4 | composerImpl.changed(manager);
            Object observerValue = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerDefaults.empty;
            if (observerInvalid || observerValue == empty) {
                observerValue = new HandleDragTracker(manager, isStartHandle);
                composerImpl.updateRememberedValue(observerValue);
            }
            DragListener observer = (DragListener) observerValue;
            boolean providerInvalid = startFlag == 4 | composerImpl.changedInstance(manager);
            Object providerValue = composerImpl.rememberedValue();
            if (providerInvalid || providerValue == empty) {
                providerValue = new HandleAnchor(manager, isStartHandle);
                composerImpl.updateRememberedValue(providerValue);
            }
            AnchorProvider anchorProvider = (AnchorProvider) providerValue;
            boolean reversed = TextRanges.isReversed(manager.currentValue().selection);
            // The selection packs the start offset in the high 32 bits and the end in the low 32;
            // for start 3 and end 7 the value is (3 << 32) | 7, so the start handle uses 3 and the
            // end handle 7.
            int offset = (int) (isStartHandle ? manager.currentValue().selection >> 32 : manager.currentValue().selection & 4294967295L);
            FieldState state = manager.state;
            // Stays 0 when there is no field state, no layout result, a negative offset, empty
            // text, or an offset past the end of its clamped line.
            float lineHeight = 0.0f;
            if (state != null) {
                LayoutResultProxy proxy = state.layoutResult();
                if (proxy != null) {
                    LayoutResult layoutResult = proxy.value;
                    if (offset >= 0) {
                        LayoutInput input = layoutResult.input;
                        MultiParagraphLayout paragraphs = layoutResult.multiParagraph;
                        if (input.text.content.length() != 0) {
                            // The line is clamped to both the last line and the last visible line,
                            // so an offset beyond them measures the final visible line instead.
                            int line = Math.min(paragraphs.lineForOffset(offset), Math.min(paragraphs.lineCount - 1, paragraphs.visibleLineCount - 1));
                            if (offset <= paragraphs.lineEnd(line, false)) {
                                paragraphs.checkLineIndex(line);
                                ArrayList infos = paragraphs.paragraphInfos;
                                ParagraphEntry entry = (ParagraphEntry) infos.get(ParagraphLookup.findByLineIndex(line, infos));
                                NativeParagraph paragraph = entry.paragraph;
                                int localLine = line - entry.startLineIndex;
                                TextLayoutWrapper layout = paragraph.layout;
                                lineHeight = layout.lineBottom(localLine) - layout.lineTop(localLine);
                            }
                        }
                    }
                }
            }
            // The drag handler is remembered per observer instance and is recreated when the
            // observer changes.
            boolean handlerInvalid = composerImpl.changedInstance(observer);
            Object handlerValue = composerImpl.rememberedValue();
            if (handlerInvalid || handlerValue == empty) {
                handlerValue = new DragHandler(9, observer);
                composerImpl.updateRememberedValue(handlerValue);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) handlerValue;
            // (dirty << 3) & 1008 moves the isStartHandle and direction groups up one three-bit
            // slot, matching their second and third positions in selectionHandle, and drops
            // manager's group.
            SelectionHandleKt.selectionHandle(anchorProvider, isStartHandle, direction, reversed, 0L, lineHeight, PointerInputModifiers.pointerInput(BaseModifier.instance, observer, handler), composerImpl, (dirty << 3) & 1008);
        } else {
            // Taken when execution is not requested; the body, including the remembered values, is
            // left alone.
            composerImpl.skipToGroupEnd();
        }
        RecomposeHandle scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block gets the original four arguments, with changed rather than dirty.
            scope.updateBlock = new ProductQuestionsContentLambda(isStartHandle, direction, manager, changed);
        }
    }

    /**
     * Built once, in a 24 by 24 viewport, from three closed subpaths: a round shape around (7,
     * 20), the outline starting at (1, 2), and a round shape around (17, 20).
     */
    public static final VectorIcon buildShoppingCartIcon() {
        VectorIcon cached = cachedCartIcon;
        if (cached != null) {
            return cached;
        }
        IconBuilder builder = new IconBuilder("Filled.ShoppingCart", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int fillType = VectorDefaults.defaultFillType;
        SolidBrush brush = new SolidBrush(ColorValues.black);
        PathCommands path = new PathCommands(0);
        path.moveTo(7.0f, 18.0f);
        path.curveToRelative(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
        path.reflectiveCurveTo(5.9f, 22.0f, 7.0f, 22.0f);
        path.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f);
        path.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);
        path.close();
        path.moveTo(1.0f, 2.0f);
        path.verticalLineToRelative(2.0f);
        path.horizontalLineToRelative(2.0f);
        path.lineToRelative(3.6f, 7.59f);
        path.lineToRelative(-1.35f, 2.45f);
        path.curveToRelative(-0.16f, 0.28f, -0.25f, 0.61f, -0.25f, 0.96f);
        path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        path.horizontalLineToRelative(12.0f);
        path.verticalLineToRelative(-2.0f);
        path.lineTo(7.42f, 15.0f);
        path.curveToRelative(-0.14f, 0.0f, -0.25f, -0.11f, -0.25f, -0.25f);
        path.lineToRelative(0.03f, -0.12f);
        path.lineToRelative(0.9f, -1.63f);
        path.horizontalLineToRelative(7.45f);
        path.curveToRelative(0.75f, 0.0f, 1.41f, -0.41f, 1.75f, -1.03f);
        path.lineToRelative(3.58f, -6.49f);
        path.curveToRelative(0.08f, -0.14f, 0.12f, -0.31f, 0.12f, -0.48f);
        path.curveToRelative(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f);
        path.lineTo(5.21f, 4.0f);
        path.lineToRelative(-0.94f, -2.0f);
        path.lineTo(1.0f, 2.0f);
        path.close();
        path.moveTo(17.0f, 18.0f);
        path.curveToRelative(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
        path.reflectiveCurveToRelative(0.89f, 2.0f, 1.99f, 2.0f);
        path.reflectiveCurveToRelative(2.0f, -0.9f, 2.0f, -2.0f);
        path.reflectiveCurveToRelative(-0.9f, -2.0f, -2.0f, -2.0f);
        path.close();
        IconBuilder.addPath(builder, path.nodes, brush);
        VectorIcon icon = builder.build();
        cachedCartIcon = icon;
        return icon;
    }

    /**
     * Decodes the handle position from float bits, x in the high 32 and y in the low 32, and tests
     * it against the visible bounds with inclusive edges; a missing state or missing layout
     * coordinates give false.
     */
    public static final boolean isPointerInTextBounds(FieldSelectionController manager, boolean isStartHandle) {
        FieldState state = manager.state;
        if (state != null) {
            Coordinates coordinates = state.layoutCoordinates();
            if (coordinates != null) {
                Bounds bounds = CoordinatesKt.visibleBounds(coordinates);
                long position = manager.handlePosition(isStartHandle);
                float left = bounds.left;
                float right = bounds.right;
                float x = Float.intBitsToFloat((int) (position >> 32));
                if (left <= x && x <= right) {
                    float top = bounds.top;
                    float bottom = bounds.bottom;
                    float y = Float.intBitsToFloat((int) (position & 4294967295L));
                    if (top <= y && y <= bottom) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
