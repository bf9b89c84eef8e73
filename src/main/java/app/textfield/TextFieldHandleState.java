/*
 * Immutable value describing one text selection handle: its visibility, packed position, line
 * height, text direction and whether the handles are crossed. Equality compares every field, using
 * PackedOffset.same for the position and Float.compare for the line height. hashCode combines the
 * same five fields.
 */
package app.textfield;

import geometry.PackedOffset;
import androidx.compose.ui.text.style.ResolvedTextDirection;

public final class TextFieldHandleState {
    /**
     * DEFAULT_STATE is hidden, has zero line height, runs left-to-right and is not crossed; its
     * position is a fixed packed constant.
     */
    public static final TextFieldHandleState DEFAULT_STATE = new TextFieldHandleState(false, 9205357640488583168L, 0.0f, ResolvedTextDirection.Ltr, false);
    public final ResolvedTextDirection direction;
    public final boolean handlesCrossed;
    public final float lineHeight;
    public final long position;
    public final boolean visible;

    public TextFieldHandleState(boolean visible, long position, float lineHeight, ResolvedTextDirection direction, boolean handlesCrossed) {
        this.visible = visible;
        this.position = position;
        this.lineHeight = lineHeight;
        this.direction = direction;
        this.handlesCrossed = handlesCrossed;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextFieldHandleState)) {
            return false;
        }
        TextFieldHandleState textFieldHandleState = (TextFieldHandleState) obj;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike the ==
        // operator.
        if (this.visible != textFieldHandleState.visible || !PackedOffset.same(this.position, textFieldHandleState.position) || Float.compare(this.lineHeight, textFieldHandleState.lineHeight) != 0 || this.direction != textFieldHandleState.direction || this.handlesCrossed != textFieldHandleState.handlesCrossed) {
            z = false;
        } else {
            z = true;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Standard fold with multiplier 31 over the fields in the order visible, position,
        // lineHeight, direction, handlesCrossed.
        return Boolean.hashCode(this.handlesCrossed) + ((this.direction.hashCode() + ((Float.hashCode(this.lineHeight) + ((Long.hashCode(this.position) + Boolean.hashCode(this.visible) * 31) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "TextFieldHandleState(visible=" + this.visible + ", position=" + PackedOffset.describe(this.position) + ", lineHeight=" + this.lineHeight + ", direction=" + this.direction + ", handlesCrossed=" + this.handlesCrossed + ')';
    }
}
