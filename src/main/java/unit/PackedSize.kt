package unit

import androidx.compose.ui.unit.Constraints

/** An IntSize held in its packed Long form, for code that cannot name the value class. */
class PackedSize(@JvmField val packed: Long)

/** A Velocity held in its packed Long form. */
class PackedVelocity(@JvmField val packed: Long)

/**
 * packed must be the value of a Constraints; any other Long decodes to meaningless bounds.
 */
object Constraint {
    /** Forwards to Constraints.toString for a packed Constraints value. */
    @JvmStatic fun describe(packed: Long): String = Constraints(packed).toString()
}
