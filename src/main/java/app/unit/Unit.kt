package app.unit

/** Compile-only stand-ins: a source of a packed size and the value made from it. */
interface SizeSource {
    fun packedSize(): Long
}

/**
 * Keeps the packed Long as given; nothing here unpacks it.
 */
class SizeValue(val packed: Long)
