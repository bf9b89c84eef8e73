package types;

/** Compile-only stand-in for a serial kind: a tag object that differs from others by identity. */
public abstract class TaggedType {
    /**
     * There is no equals override, so two instances with the same tag are still unequal.
     */
    public final int tag;

    public TaggedType(int tag) {
        this.tag = tag;
    }
}
