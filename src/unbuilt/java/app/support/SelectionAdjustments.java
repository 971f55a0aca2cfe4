/*
 * Derives selection endpoints from a SelectionLayoutState. createSelection resolves both ends
 * through getOffset, which takes one half of a packed range from an OffsetResolver by handle and
 * crossing. adjustSelection chooses between the raw offset and a lazily computed adjusted point by
 * comparing the moved handle with the previous point's line and word boundaries.
 */
package app.support;

import co.brivedex.imis.feature.blog.ui.BlogUiLambda;
import com.google.android.gms.internal.measurement.y0_2;
import formatting.TimeFormatter;
import layoutinput.SelectionLayoutState;
import lazyinit.Lazy;
import lazyinit.LazyThreadSafetyMode;
import selection.CrossStatus;
import selection.OffsetLambda;
import selection.OffsetResolver;
import selection.Selection;
import selection.SelectionPoint;
import app.coroutines2.LazySerializerFactory;
import text.LayoutConstants;
import text.TextLayout;

public abstract class SelectionAdjustments {
    public static TimeFormatter timeFormatter;

    public static final Selection createSelection(SelectionLayoutState layoutState, OffsetResolver resolver) {
        CrossStatus crossStatus = layoutState.getCrossedState();
        y0_2 selectableLayout = (y0_2) layoutState.currentLayout;
        // Any status other than CROSSED is treated as uncrossed.
        boolean crossed = crossStatus == CrossStatus.CROSSED;
        return new Selection(getOffset(selectableLayout, crossed, true, resolver), getOffset(selectableLayout, crossed, false, resolver), crossed);
    }

    public static final SelectionPoint adjustSelection(SelectionLayoutState layoutState, y0_2 selectableLayout, SelectionPoint previous) {
        int endOffset = selectableLayout.c;
        int startOffset = selectableLayout.b;
        boolean isStartHandle = layoutState.isStartHandle;
        // The moved handle supplies currentOffset; the other handle's offset feeds the adjustment.
        int currentOffset = isStartHandle ? startOffset : endOffset;
        TextLayout textLayout = (TextLayout) selectableLayout.e;
        int previousOffset = selectableLayout.d;
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        // Both values are lazy in NONE mode, so the line number and adjusted point are computed
        // only if a branch below needs them.
        Lazy currentLine = LazySerializerFactory.create(mode, new BlogUiLambda(currentOffset, 3, selectableLayout));
        int otherOffset = isStartHandle ? endOffset : startOffset;
        Lazy adjusted = LazySerializerFactory.create(mode, new OffsetLambda(selectableLayout, currentOffset, otherOffset, layoutState, currentLine));
        // Points from any selectable other than id 1 take the adjusted point.
        if (1L != previous.selectableId) {
            return (SelectionPoint) adjusted.getValue();
        }
        if (currentOffset == previousOffset) {
            return previous;
        }
        int previousLine = textLayout.multiParagraph.getLineForOffset(previousOffset);
        // A handle that moved to another line also takes the adjusted point.
        if (((Number) currentLine.getValue()).intValue() != previousLine) {
            return (SelectionPoint) adjusted.getValue();
        }
        int anchorOffset = previous.offset;
        long wordBoundary = textLayout.getWordBoundary(anchorOffset);
        // This reads as ((status is CROSSED) XOR isStartHandle) choosing the direction test; e.g.
        // start 2, end 10, end handle moving from 8 to 10 is uncrossed and not start, so current >
        // previous holds and the word check runs.
        if (previousOffset == -1 || currentOffset != previousOffset && ((startOffset < endOffset ? CrossStatus.NOT_CROSSED : startOffset > endOffset ? CrossStatus.CROSSED : CrossStatus.COLLAPSED)
                == CrossStatus.CROSSED ^ isStartHandle ? currentOffset < previousOffset : currentOffset > previousOffset)) {
            int zero = LayoutConstants.ZERO;
            // Outside the word boundaries the raw offset is used.
            if (anchorOffset != (int) (wordBoundary >> 32) && anchorOffset != (int) (0xffffffffL & wordBoundary)) {
                return selectableLayout.b(currentOffset);
            }
            return (SelectionPoint) adjusted.getValue();
        }
        return selectableLayout.b(currentOffset);
    }

    public static final SelectionPoint getOffset(y0_2 selectableLayout, boolean crossed, boolean isStart, OffsetResolver resolver) {
        // The start handle's offset is resolved for isStart, the end's otherwise; an uncrossed
        // start or a crossed end then takes the high half, e.g. crossed false and isStart true
        // give true and the range start.
        long range = resolver.resolve(selectableLayout, isStart ? selectableLayout.b : selectableLayout.c);
        long offset;
        // The range packs start in the high 32 bits and end in the low 32 bits.
        if (crossed ^ isStart) {
            int zero = LayoutConstants.ZERO;
            offset = range >> 32;
        } else {
            int zero = LayoutConstants.ZERO;
            offset = 0xffffffffL & range;
        }
        return selectableLayout.b((int) offset);
    }

    public static final SelectionPoint withOffset(SelectionPoint point, y0_2 selectableLayout, int offset) {
        // The selectable id is kept; only the offset and the text direction found at it change.
        return new SelectionPoint(((TextLayout) selectableLayout.e).getDirection(offset), offset, point.selectableId);
    }
}
