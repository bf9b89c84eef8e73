package core

/** Compile-only stand-in for the Unit value the copied coroutine bodies return. */
object UnitResult
