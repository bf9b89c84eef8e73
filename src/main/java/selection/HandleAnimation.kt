package selection

import animation.ValueConverter

/** Compile-only stand-in for the handle animation's converter and visibility threshold. */
object HandleAnimation {
    /**
     * One instance is shared by all handles; the object expression adds no members.
     */
    @JvmField val CONVERTER: ValueConverter = object : ValueConverter {}

    /** Packed offset (0.01, 0.01). */
    const val THRESHOLD: Long = 0x3C23D70A3C23D70AL
}
