package util

/** Packs two Floats as Compose packs an Offset. */
object Geometry {
    /**
     * x goes in the upper 32 bits and y in the lower. The mask keeps y's sign bit from spreading
     * over x when y is negative.
     */
    fun offset(x: Float, y: Float): Long =
        (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)
}
