/*
 * Composes a vertical pager, filling in defaults for arguments the caller left out, then delegates
 * to PagerLayout.Pager. It records change bits for state, modifier and beyondViewportPageCount,
 * fills the other slots with fixed bits, and skips the body when nothing changed. When defaults
 * must be computed it remembers a snapping fling behaviour and a PagerScrollConnection keyed on
 * state, and takes zero padding, full-size pages, centered horizontal alignment, start snapping
 * and a remembered overscroll effect. A restart lambda records the resolved values for the next
 * call.
 */
package app.support;

import animation.AnimationDefaults;
import animation.AnimationSpecs;
import animation.DecayAnimationSpec;
import animation.SpringSpec;
import content.PageContent;
import decay.SplineDecay;
import gestures.IndexedGestureLambda;
import app.dispatch.Orientation;
import layout.FixedPaddingValues;
import layout.PaddingValues;
import nestedscroll.NestedScrollConnection;
import overscroll.OverscrollEffect;
import overscroll.OverscrollEffects;
import pager.PageSize;
import pager.PagerRestartLambda;
import pager.PagerScrollConnection;
import pager.PagerSnapDistance;
import pager.PagerState;
import platform.CompositionLocals;
import runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposerImpl;
import runtime.RestartScope;
import runtime.RuntimeToken;
import snapping.SnapConstants;
import snapping.SnapFlingBehavior;
import snapping.SnapLayoutInfo;
import snapping.SnapPosition;
import snapping.StartSnapPosition;
import ui.Alignment;
import ui.Alignments;
import ui.Modifier;
import unit.Density;
import unit.LayoutDirection;

public abstract class PagerContents {
    public static final void PagerContent(float pageSpacing, int beyondViewportPageCount, int changed, int defaultMask, SnapFlingBehavior flingBehavior, SnapPosition snapPosition, PaddingValues contentPadding, Composer composer,
            PageSize pageSize, PagerState state, NestedScrollConnection pageNestedScrollConnection, PageContent pageContent, Alignment horizontalAlignment, Modifier modifier, OverscrollEffect overscrollEffect, boolean userScrollEnabled) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1860873769);
        // state is always checked with the composer, and the answer is ORed over any bits the
        // caller passed.
        int dirty = changed | (composerImpl.changed(state) ? 4 : 2);
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        int dirtyWithDefaults = dirty | 0xd80;
        // Bit 0x10 of defaultMask means beyondViewportPageCount was omitted; its slot then gets
        // fixed bits instead of a comparison, and the value becomes 0 below.
        int pageCountDefault = defaultMask & 0x10;
        int dirtyWithPageCount;
        if (pageCountDefault != 0) {
            dirtyWithPageCount = dirty | 0x6d80;
        } else {
            dirtyWithPageCount = dirtyWithDefaults | (composerImpl.changedInt(beyondViewportPageCount) ? 16384 : 8192);
        }
        // All later slots get fixed bits that read as unchanged, so only bit 0 and the slots of
        // state, modifier and a given page count can make the body run.
        int allDirty = dirtyWithPageCount | 0x365b0000;
        NestedScrollConnection currentConnection;
        SnapFlingBehavior currentFlingBehavior;
        PageSize currentPageSize;
        SnapPosition currentSnapPosition;
        PaddingValues currentPadding;
        Alignment currentAlignment;
        OverscrollEffect currentOverscroll;
        if (composerImpl.shouldExecute(allDirty & 1, (0x12492493 & allDirty) != 306783378)) {
            composerImpl.startDefaults();
            int flags;
            // With bit 0 set and defaults still valid, the caller's values are kept as given.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                flags = allDirty & 0xfe3fffff;
                currentFlingBehavior = flingBehavior;
                currentSnapPosition = snapPosition;
                currentPadding = contentPadding;
                currentPageSize = pageSize;
                currentConnection = pageNestedScrollConnection;
                currentAlignment = horizontalAlignment;
                currentOverscroll = overscrollEffect;
            } else {
                float zero = 0;
                FixedPaddingValues defaultPadding = new FixedPaddingValues(zero, zero, zero, zero);
                if (pageCountDefault != 0) {
                    beyondViewportPageCount = 0;
                }
                pageSpacing = 0;
                currentAlignment = Alignments.CENTER_HORIZONTALLY;
                int flingFlags = allDirty & 0xe | 0x30000;
                PagerSnapDistance snapDistance = new PagerSnapDistance();
                // The fling is assembled from a remembered spline decay spec, a spring spec and a
                // fresh PagerSnapDistance.
                DecayAnimationSpec decayAnimationSpec = SplineDecay.remember(composerImpl);
                Object animationDefault = AnimationDefaults.DEFAULT;
                SpringSpec springSpec = AnimationSpecs.spring(0.0F, 400.0F, (float) 1, 1);
                Density density = (Density) composerImpl.consume(CompositionLocals.density);
                LayoutDirection layoutDirection = (LayoutDirection) composerImpl.consume(CompositionLocals.layoutDirection);
                // The fling behaviour is rebuilt when state, the decay or spring spec, the snap
                // distance, density or layout direction changed; direction is compared by its
                // ordinal.
                boolean inputsChanged = ((flingFlags & 0xe ^ 6) > 4 && composerImpl.changed(state) || (flingFlags & 6) == 4) | composerImpl.changed(decayAnimationSpec) | composerImpl.changed(springSpec) | composerImpl.changed(snapDistance);
                boolean flingChanged = composerImpl.changed(density) | inputsChanged | composerImpl.changedInt(layoutDirection.ordinal());
                Object flingValue = composerImpl.rememberedValue();
                RuntimeToken empty = ComposerCompanion.EMPTY;
                if (flingChanged || flingValue == empty) {
                    // The snap layout info combines state, an offset lambda holding state and
                    // layout direction, and the snap distance.
                    IndexedGestureLambda snapOffsetLambda = new IndexedGestureLambda(20, state, layoutDirection);
                    SnapLayoutInfo layoutInfo = new SnapLayoutInfo(state, snapOffsetLambda, snapDistance);
                    float velocityThreshold = SnapConstants.VELOCITY_THRESHOLD;
                    SnapFlingBehavior snapFlingBehavior = new SnapFlingBehavior(layoutInfo, decayAnimationSpec, springSpec);
                    composerImpl.updateRememberedValue(snapFlingBehavior);
                    flingValue = snapFlingBehavior;
                }
                currentFlingBehavior = (SnapFlingBehavior) flingValue;
                flags = allDirty & 0xfe3fffff;
                Orientation orientation = Orientation.Vertical;
                int connectionFlags = allDirty & 0xe | 0x1b0;
                // The scroll connection is recreated only when state changes or the slot reads
                // EMPTY.
                int connectionChanged = (connectionFlags & 0xe ^ 6) > 4 && composerImpl.changed(state) || (connectionFlags & 6) == 4 ? 1 : 0;
                Object connectionValue = composerImpl.rememberedValue();
                if (connectionChanged != 0 || connectionValue == empty) {
                    connectionValue = new PagerScrollConnection(state);
                    composerImpl.updateRememberedValue(connectionValue);
                }
                PagerScrollConnection scrollConnection = (PagerScrollConnection) connectionValue;
                StartSnapPosition startPosition = StartSnapPosition.INSTANCE;
                // The overscroll effect comes from a remembered default, not the caller's
                // argument.
                currentOverscroll = OverscrollEffects.remember(composerImpl);
                currentPageSize = PageSize.FILL;
                currentPadding = defaultPadding;
                userScrollEnabled = true;
                currentConnection = scrollConnection;
                currentSnapPosition = startPosition;
            }
            composerImpl.endDefaults();
            Orientation orientation = Orientation.Vertical;
            // The flag word is repacked so each resolved argument's slot lands where Pager reads
            // it; the second mask is a fixed value.
            PagerLayout.Pager(pageSpacing, beyondViewportPageCount, flags << 12 & 0xe000000 | (flags >> 3 & 0xe | 0x6000 | flags << 3 & 0x70 | 0x180d80) | 0x30000000,
                    1797510, currentFlingBehavior, currentSnapPosition, currentPadding, composerImpl, currentPageSize, state, currentConnection, pageContent, currentAlignment, modifier, currentOverscroll, userScrollEnabled);
        } else {
            // On skip the caller's arguments are kept, so the restart lambda below still captures
            // them.
            composerImpl.skipToGroupEnd();
            currentFlingBehavior = flingBehavior;
            currentSnapPosition = snapPosition;
            currentPadding = contentPadding;
            currentPageSize = pageSize;
            currentConnection = pageNestedScrollConnection;
            currentOverscroll = overscrollEffect;
            currentAlignment = horizontalAlignment;
        }
        RestartScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // The lambda captures the resolved values together with the original changed and
            // defaultMask, passing the same masks back on restart.
            restartScope.updateBlock = new PagerRestartLambda(state, modifier, currentPadding, currentPageSize, beyondViewportPageCount, pageSpacing, currentAlignment, currentFlingBehavior, userScrollEnabled, currentConnection, currentSnapPosition, currentOverscroll, pageContent, changed, defaultMask);
        }
    }
}
