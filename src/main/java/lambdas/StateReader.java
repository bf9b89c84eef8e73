/*
 * Wraps a Compose State as a no-argument function whose every invoke reads the state's current
 * value afresh, whatever kind was given.
 */
package lambdas;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;

/** Merged lambda: kind 6 reads the state's current value. */
public final class StateReader implements Function0 {
    private final State state;
    private final int kind;

    public StateReader(State state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return state.getValue();
    }
}
