/*
 * RippleDrawable that has a mask layer only when bounded, so unbounded instances draw without a
 * mask. For unbounded instances, getDirtyBounds sets projected to true only while the framework
 * computes the dirty bounds. As a result, isProjected returns true only inside that call.
 */
package app.ui.ripple;

import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RippleDrawable;

import androidx.compose.ui.graphics.Color;

public final class BoundedRippleDrawable extends RippleDrawable {
    public final boolean bounded;
    public Color rippleColor;
    public Integer rippleRadiusOverride;
    public boolean projected;

    public BoundedRippleDrawable(boolean bounded2) {
        super(
                ColorStateList.valueOf(-16777216),
                null,
                bounded2 ? new ColorDrawable(-1) : null
        );
        this.bounded = bounded2;
    }

    @Override
    public final boolean isProjected() {
        return this.projected;
    }

    @Override
    public final Rect getDirtyBounds() {
        Rect result;
        if (!this.bounded) {
            // projected is cleared right after the call, so later isProjected calls return false
            // again.
            this.projected = true;
            Rect rawBounds = (Rect) super.getDirtyBounds();
            this.projected = false;
            result = rawBounds;
            return result;
        } else {
            Rect rawBounds = (Rect) super.getDirtyBounds();
            this.projected = false;
            return rawBounds;
        }
    }
}
