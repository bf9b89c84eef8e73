package app.geometry

/** Compile-only stand-in for a captured value returned as is. */
interface Case

/** An Offset held in its packed Long form. */
class PackedOffset(val packed: Long)
