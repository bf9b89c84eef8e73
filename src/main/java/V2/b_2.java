package V2;

/** Compile-only stand-in: a bitmap cache value (Coil's MemoryCache.Value). */
public class b_2 {
}
