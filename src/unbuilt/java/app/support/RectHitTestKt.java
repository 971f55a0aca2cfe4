/*
 * Tests whether a point lies in a rectangle with all four edges inclusive, so an x equal to right
 * still counts as inside.
 */
package app.support;

import geometry.Bounds;

public abstract class RectHitTestKt {
    public static final boolean containsPoint(Bounds bounds, float x, float y) {
        float left = bounds.left;
        if (x <= bounds.right && left <= x) {
            float top = bounds.top;
            if (y <= bounds.bottom && top <= y) {
                return true;
            }
        }
        return false;
    }
}
