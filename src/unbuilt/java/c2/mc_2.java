package c2;

public final class mc_2 implements s4.x {
    public final int S;

    public mc_2(int verticalOffset) {
        S = verticalOffset;
    }

    // Centers the popup horizontally over the anchor and places it above, or below when there is no room above.
    @Override
    public final long c(o4.k_2 anchorBounds, long windowSize, o4.m_2 layoutDirection, long popupContentSize) {
        int anchorLeft = anchorBounds.a;
        int anchorWidth = anchorBounds.d();
        int popupWidth = (int) (popupContentSize >> 32);
        // For example anchor left 100, width 40 and popup width 20 give x = (40 - 20) / 2 + 100 =
        // 110.
        int x = (anchorWidth - popupWidth) / 2 + anchorLeft;
        if (x < 0) {
            x = anchorBounds.a;
        } else if (x + popupWidth > (int) (windowSize >> 32)) {
            x = anchorBounds.c - popupWidth;
        }
        int topAbove = anchorBounds.b - (int) (popupContentSize & 0xffffffffL);
        int offset = S;
        int y = topAbove - offset;
        // Packs x into the high 32 bits and y into the low 32; the mask keeps a negative y from
        // filling the high bits.
        return (y < 0 ? anchorBounds.d + offset : y) & 0xffffffffL | (long) x << 32;
    }
}
