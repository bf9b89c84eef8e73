package app.modifier

/** Compile-only stand-ins for modifier bookkeeping. */
interface Aggregator {
    /**
     * The combined value; the result may be null.
     */
    fun aggregate(): Any?
}

/**
 * A plain class, so two entries with equal keys are still unequal.
 */
class Entry(val key: Any?)
