package semantics

/** Compile-only stand-in for a semantics configuration. */
interface SemanticsConfig

/** Compile-only stand-in for a named semantics key. */
class SemanticsKey(@JvmField val name: String)
