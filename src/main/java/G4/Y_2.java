package G4;

/** Compile-only: the back-stack state flow of Y1.NavController. */
public interface Y_2 {
}
