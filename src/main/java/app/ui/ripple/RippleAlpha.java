/*
 * Immutable set of four ripple opacity values, for dragged, focused, hovered and pressed
 * interactions, compared by value. equals checks the four floats with ==, and hashCode folds them
 * in field order, passing 31 at each step. toString lists the values by name, for example
 * RippleAlpha(draggedAlpha=0.08, focusedAlpha=0.12, …).
 */
package app.ui.ripple;

public final class RippleAlpha {
    public final float draggedAlpha;
    public final float focusedAlpha;
    public final float hoveredAlpha;
    public final float pressedAlpha;

    public RippleAlpha(float draggedAlpha, float focusedAlpha, float hoveredAlpha, float pressedAlpha) {
        this.draggedAlpha = draggedAlpha;
        this.focusedAlpha = focusedAlpha;
        this.hoveredAlpha = hoveredAlpha;
        this.pressedAlpha = pressedAlpha;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RippleAlpha)) return false;
        RippleAlpha that = (RippleAlpha) other;
        // Float == makes a NaN field unequal to every other instance and to itself when compared
        // as a separate reference, while 0.0f and -0.0f compare equal.
        return this.draggedAlpha == that.draggedAlpha &&
                this.focusedAlpha == that.focusedAlpha &&
                this.hoveredAlpha == that.hoveredAlpha &&
                this.pressedAlpha == that.pressedAlpha;
    }

    @Override
    public final int hashCode() {
        // draggedAlpha's hash is multiplied by 31 before the middle fields are folded in;
        // pressedAlpha's hash is added last with no further multiply.
        int result = Float.hashCode(this.draggedAlpha) * 31;
        result = util.HashingKt.accumulateHash(this.focusedAlpha, result, 31);
        result = util.HashingKt.accumulateHash(this.hoveredAlpha, result, 31);
        result = Float.hashCode(this.pressedAlpha) + result;
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RippleAlpha(draggedAlpha=").append(this.draggedAlpha);
        sb.append(", focusedAlpha=").append(this.focusedAlpha);
        sb.append(", hoveredAlpha=").append(this.hoveredAlpha);
        sb.append(", pressedAlpha=");
        return util.HashingKt.appendAndBuild(sb, this.pressedAlpha, ')');
    }
}
