package source

/** Compile-only stand-in: a wrapped value a mapper unwraps. */
class SourceWrapper(val value: Any?)
