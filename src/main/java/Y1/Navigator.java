package Y1;

/** Compile-only: see NavController. */
public interface Navigator {
}
