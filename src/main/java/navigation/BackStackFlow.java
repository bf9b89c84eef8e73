package navigation;

/** Compile-only: the back-stack state flow of NavController. */
public interface BackStackFlow {
}
