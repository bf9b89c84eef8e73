package memory;

/** Compile-only stand-in for Coil's RealStrongMemoryCache (its weakMemoryCache is private): holds the store an evicted bitmap is handed to. */
public class RealStrongMemoryCache {
    /**
     * Untyped and non-final; it stays null until assigned.
     */
    public Object weakMemoryCache;
}
