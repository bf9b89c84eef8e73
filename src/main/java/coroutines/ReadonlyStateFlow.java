package coroutines;

/** Compile-only: the read-only view of a state flow that runtime.SnapshotStateKt.collectAsState takes. */
public final class ReadonlyStateFlow {
    public final navigation.BackStackFlow flow;

    public ReadonlyStateFlow(navigation.BackStackFlow flow) {
        // Holds a reference to the given flow.
        this.flow = flow;
    }
}
