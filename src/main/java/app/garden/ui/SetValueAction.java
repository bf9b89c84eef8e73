/*
 * A no-argument action that reads the current value of a MutableState, casts it to a Set, hands it
 * to onSet and returns Unit.
 */
package app.garden.ui;

import androidx.compose.runtime.MutableState;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SetValueAction implements Function0 {
    public final int kind;
    public final Function1 onSet;
    public final MutableState state;

    public SetValueAction(Function1 onSet, MutableState state, int kind) {
        this.kind = kind;
        this.onSet = onSet;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // The case-0 branch and the default branch do the same read and call, so kind never
        // changes the outcome. The state must hold a Set or the cast throws.
        switch (this.kind) {
            case 0:
                Set value = (Set) this.state.getValue();
                this.onSet.invoke(value);
                return Unit.INSTANCE;
            default:
                Set s = (Set) this.state.getValue();
                this.onSet.invoke(s);
                return Unit.INSTANCE;
        }
    }
}
