package data;

/** Compile-only stand-in for the repository type ServiceBindings holds. */
public interface Repository {
}
