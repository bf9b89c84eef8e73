package e4;

/** kotlin.Unit as the compiled Java code names it: INSTANCE is the real kotlin.Unit.INSTANCE. */
public final class Unit {
    // kotlin.Unit.INSTANCE
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
