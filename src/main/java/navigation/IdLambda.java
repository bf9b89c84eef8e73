package navigation;

import kotlin.Unit;

/**
 * R8-merged one-argument lambdas; the ones the weather previews use (ids 2 and 3) are selection
 * callbacks that do nothing.
 */
public final class IdLambda implements kotlin.jvm.functions.Function1 {
    public final int id;

    public IdLambda(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object argument) {
        // Returns Unit for every id and ignores the argument, null included.
        return Unit.INSTANCE;
    }
}
