/*
 * Zero-argument callback that writes a Boolean MutableState according to kind, then returns Unit.
 * Kinds 0, 1 and 4 write false. Kind 3 and any unlisted kind write true. Kinds 2 and 5 flip the
 * current value.
 */
package app.livestock;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleStateAction implements Function0 {
    public final int kind;
    public final MutableState state;
    public ToggleStateAction(MutableState mutableState, int kind) {
        this.kind = kind;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        // kind is fixed at construction, so a given instance always performs the same write.
        switch(kind) {
            case 0:
                java.lang.Object off = Boolean.valueOf(false);
                state.setValue(off);
                return Unit.INSTANCE;
            case 1:
                boolean closed = false;
                Object closedValue = Boolean.valueOf(closed);
                state.setValue(closedValue);
                return Unit.INSTANCE;
            case 2:
                // Flipping casts the current value to Boolean, so the state must already hold a
                // non-null Boolean. For example, true becomes false.
                boolean booleanValue = ((Boolean)this.state.getValue()).booleanValue();
                booleanValue^=true;
                Boolean toggled = Boolean.valueOf(booleanValue);
                MutableState mutableState = this.state;
                mutableState.setValue(toggled);
                return Unit.INSTANCE;
            case 3:
                boolean opened = true;
                Object openedValue = Boolean.valueOf(opened);
                state.setValue(openedValue);
                return Unit.INSTANCE;
            case 4:
                Object dismissed = Boolean.valueOf(false);
                state.setValue(dismissed);
                return Unit.INSTANCE;
            case 5:
                // XOR with true negates: a current value of false gives true, the same result as
                // kind 2.
                boolean current = ((Boolean)this.state.getValue()).booleanValue();
                boolean flipped = true;
                flipped^=current;
                MutableState stateRef = this.state;
                stateRef.setValue(Boolean.valueOf(flipped));
                return Unit.INSTANCE;
            default:
                // Any kind above 5, or any negative kind, lands here and writes true.
                java.lang.Object data = Boolean.valueOf(true);
                state.setValue(data);
                return Unit.INSTANCE;
        }
    }
}
