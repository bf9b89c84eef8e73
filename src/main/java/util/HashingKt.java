package util;

/** Compile-only stand-ins for two outlined helpers: a hash step and a toString tail. */
public final class HashingKt {
    public static int accumulateHash(float value, int hash, int factor) {
        // With hash 0 and factor 31 this gives Float.hashCode(value) * 31. Overflow wraps
        // silently.
        return (hash + Float.hashCode(value)) * factor;
    }

    /**
     * Mutates the caller's builder and returns its whole text, not just the appended part.
     */
    public static String appendAndBuild(StringBuilder sb, float value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
