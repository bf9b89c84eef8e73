package lambdas;

import kotlin.Unit;

/**
 * R8-merged no-argument lambdas; the ones the previews use (id 10) are callbacks that do nothing.
 */
public final class IdAction implements kotlin.jvm.functions.Function0 {
    public final int id;

    public IdAction(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        // Every id returns Unit alike; id is stored but never read here.
        return Unit.INSTANCE;
    }
}
