package I2;

/** Compile-only stand-in: holds the store an evicted bitmap is handed to. */
public class t_2 {
    public Object k;
}
