package callbacks

/** Compile-only stand-in for a merged callback lambda: [kind] picks the branch; none has effects here. */
class IndexedCallback(@JvmField val owner: Any, @JvmField val kind: Int) : () -> Unit {
    /**
     * Does nothing for every kind.
     */
    override fun invoke() {}
}
