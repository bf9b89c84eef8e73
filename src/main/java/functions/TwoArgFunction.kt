package functions

/** Compile-only stand-in for a two-argument function. */
interface TwoArgFunction {
    fun invoke(p1: Any?, p2: Any?): Any?
}
