package G4;

/** Compile-only: the read-only view of a state flow that b0.SnapshotStateKt.collectAsState takes. */
public final class T_2 {
    public final Y_2 flow;

    public T_2(Y_2 flow) {
        this.flow = flow;
    }
}
