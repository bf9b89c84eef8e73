package geometry

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size

/** An Offset held in its packed Long form, for code that cannot name the value class. */
class PackedOffset(@JvmField val packed: Long) {
    companion object {
        /**
         * Compares raw bits, so NaN offsets with equal bits count as the same.
         */
        @JvmStatic fun same(a: Long, b: Long): Boolean = a == b

        /**
         * The upper 32 bits hold x and the lower y: 0x3F80000040000000 reads as Offset(1.0, 2.0).
         */
        @JvmStatic fun describe(packed: Long): String = Offset(high(packed), low(packed)).toString()
    }
}

/** Reads a Size held in its packed Long form. */
object PackedSize {
    @JvmStatic fun width(packed: Long): Float = Size(high(packed), low(packed)).width

    @JvmStatic fun height(packed: Long): Float = Size(high(packed), low(packed)).height
}

/** The two Float halves of a packed pair, as Compose packs Offset and Size. */
private fun high(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

private fun low(packed: Long): Float = Float.fromBits(packed.toInt())
