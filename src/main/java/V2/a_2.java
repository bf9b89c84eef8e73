package V2;

/** Compile-only stand-in: a bitmap cache key (Coil's MemoryCache.Key). */
public class a_2 {
}
