package b0;

/** Compile-only: the composer type of the navigation helper copies in package navigation. */
public interface Composer {
}
