package b0;

/** Compile-only: the state type of the navigation helper copies in package navigation. */
public interface State {
    Object getValue();
}
