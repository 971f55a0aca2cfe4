/*
 * Captures the arguments of one TextComponent.text call and replays them in the same order each
 * time it is invoked with a composer. It keeps three flag words, each handled differently: flags
 * gets bit 0 set before g2.b_2.E, flags2 goes through E as is, and flags3 is passed on untouched.
 */
package app.ui.compose;

public final class TextLambda implements bf.e_2 {
	public final String label;
	public final s2.r_2 modifier;
	public final long color, backgroundColor, letterSpacing, lineHeight;
	public final n4.k_2 fontWeight;
	public final n4.l_2 fontStyle;
	public final g4.t_2 textStyle;
	public final int flags, flags2, flags3, maxLines, overflow, minLines;
	public final boolean softWrap;
	public final c4.o0_2 textAlign;

	public TextLambda(String label,
		s2.r_2 modifier, long color,
		long backgroundColor, g4.t_2 textStyle,
		long letterSpacing, n4.l_2 fontStyle,
		n4.k_2 fontWeight, long lineHeight,
		int maxLines, boolean softWrap, int overflow,
		int minLines, c4.o0_2 textAlign,
		int flags, int flags2, int flags3) {
		this.label = label;
		this.modifier = modifier;
		this.color = color;
		this.backgroundColor = backgroundColor;
		this.textStyle = textStyle;
		this.letterSpacing = letterSpacing;
		this.fontStyle = fontStyle;
		this.fontWeight = fontWeight;
		this.lineHeight = lineHeight;
		this.maxLines = maxLines;
		this.softWrap = softWrap;
		this.overflow = overflow;
		this.minLines = minLines;
		this.textAlign = textAlign;
		this.flags = flags;
		this.flags2 = flags2;
		this.flags3 = flags3;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		g2.n_2 composer = (g2.n_2) obj;
		((Integer) obj2).getClass();
		// For example, flags 4 becomes 5 before E; a value that is already odd is not changed by
		// the OR.
		int updateChangedFlags = g2.b_2.E(flags | 1);
		// Unlike flags, no bit is set here, so flags2 reaches E exactly as it was captured.
		int updateChangedFlags2 = g2.b_2.E(flags2);
		TextComponent.text(label,
			modifier, color,
			backgroundColor, textStyle, letterSpacing,
			fontStyle, fontWeight, lineHeight,
			maxLines, softWrap, overflow,
			minLines, textAlign,
			composer, updateChangedFlags, updateChangedFlags2, flags3);
		return me.z_2.a;
	}
}
