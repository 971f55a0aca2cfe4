/*
 * Measures and places one child using the entry at selectedIndex in items. On each pass it reads
 * two targets from that entry: a size value, which is endOffset or startOffset depending on
 * useSecondary, and an offset, which is value. On the first pass each target is just stored. On
 * later passes a w0.c_2 animator is created lazily from the stored value, and a SliderAnimationJob
 * is launched through tf.x.y whenever the target moves. The child is measured with constraints
 * built from the current size value converted by m0, and is placed with the current offset, which
 * is negated when the layout direction is not Ltr.
 */
package app.ui.compose;

import java.util.List;

public final class RangeSliderMeasurePolicy extends s2.q_2 implements r3.y_2 {

	public g2.w2_2 items;

	public int selectedIndex;

	public boolean useSecondary;

	public w0.b1_2 scrollState;

	public w0.c_2 startAnim, endAnim;

	public o4.f_2 startValue, endValue;

	// Animates the measured width and the horizontal offset toward the selected entry.
	@Override
	public final p3.p0_2 c(p3.q0_2 measureScope, p3.n0_2 measurable, long constraints) {

		w0.x1_2 spec = w0.d_2.l;

		boolean empty = ((List) items.getValue()).isEmpty();
		ne.s_2 emptyMap = ne.s_2.S;
		if (empty) {
			// An empty list reports a zero-sized layout and returns before any indexing, so
			// selectedIndex is not read.
			return measureScope.M(0, 0, emptyMap, new y0.l0_2(0));
		}

		// selectedIndex must be a valid position in the list, or get throws
		// IndexOutOfBoundsException.
		float f1 = useSecondary ? ((OffsetEntry) ((List) items.getValue()).get(selectedIndex)).endOffset : ((OffsetEntry) ((List) items.getValue()).get(selectedIndex)).startOffset;

		o4.f_2 dp1 = endValue;
		// On the first pass endValue is null, so the target is only recorded; the animator is
		// built on a later pass and starts from that recorded value.
		if (dp1 != null) {
			w0.c_2 a = endAnim;
			if (a == null) {
				a = new w0.c_2(dp1, spec, null, 12);
				endAnim = a;
			}
			// A job is launched only when the target differs from the value held in a.e, so a
			// repeated target does not start new work.
			if (!o4.f_2.a(f1, ((o4.f_2) a.e.getValue()).S)) {
				tf.x.y(B0(), null, null, new SliderAnimationJob(a, f1, this, null, 0), 3);
			}
		} else {
			endValue = new o4.f_2(f1);
		}

		float f = ((OffsetEntry) ((List) items.getValue()).get(selectedIndex)).value;

		o4.f_2 dp = startValue;
		if (dp != null) {
			w0.c_2 a = startAnim;
			if (a == null) {
				a = new w0.c_2(dp, spec, null, 12);
				startAnim = a;
			}
			if (!o4.f_2.a(f, ((o4.f_2) a.e.getValue()).S)) {
				tf.x.y(B0(), null, null, new SliderAnimationJob(a, f, this, null, 1), 3);
			}
		} else {
			startValue = new o4.f_2(f);
		}

		// With Ltr the offset is used as is; in the other direction it is negated, so an offset of
		// 12 becomes -12.
		if (measureScope.getLayoutDirection() == o4.m_2.Ltr) {
			if (startAnim != null) {
				f = ((o4.f_2) startAnim.d()).S;
			}
		} else {
			if (startAnim != null) {
				f = ((o4.f_2) startAnim.d()).S;
			}
			f = -f;
		}

		// On the first pass endAnim is still null, so f1 keeps the raw target read above.
		if (endAnim != null) {
			f1 = ((o4.f_2) endAnim.d()).S;
		}

		p3.b1_2 placeable = measurable.C(o4.a_2.b(constraints, measureScope.m0(f1), measureScope.m0(f1), 0, 0, 12));

		return measureScope.M(placeable.S, placeable.T, emptyMap, new a1.g3_2(placeable, measureScope, f, 1));
	}

}
