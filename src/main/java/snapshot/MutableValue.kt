package snapshot

import unit.PackedSize

/** Compile-only stand-in for a snapshot state holding a packed size. */
class MutableValue(var value: PackedSize)

object SnapshotStateFactory {
    /**
     * Each call wraps the size in a new MutableValue, so no holder is shared between calls.
     */
    @JvmStatic fun create(value: PackedSize): MutableValue = MutableValue(value)
}
