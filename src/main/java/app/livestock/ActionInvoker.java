/*
 * Adapts a Function0 action into a Function0 that runs it and returns Unit. The kind is stored,
 * but both switch branches make the same call, so it never changes what happens.
 */
package app.livestock;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionInvoker implements Function0 {
    public final int kind;

    public final Function0 action;
    public ActionInvoker(Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
