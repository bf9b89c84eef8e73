/*
 * Computes a ripple radius as half the diagonal of the given size, plus boundedRadiusPadding (10
 * dp) converted to pixels when bounded. For example, 30×40 px gives 25 px unbounded and 25 +
 * toPx(10) bounded.
 */
package app.ui.ripple;

import support.Offset;
import support.Size;
import support.Density;

import support.GeometryKt;

public abstract class RippleRadius {
    public static final float boundedRadiusPadding;

    static {
        boundedRadiusPadding = 10;
    }

    public static final float calculateRadius(Density drawScope, boolean bounded2, long rectSize) {
        float size = Offset.getDistance(GeometryKt.offsetOf(Size.getWidth(rectSize), Size.getHeight(rectSize))) / 2.0f;
        if (bounded2) {
            return drawScope.toPx(boundedRadiusPadding) + size;
        }
        return size;
    }
}
