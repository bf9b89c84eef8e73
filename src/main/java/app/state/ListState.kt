package app.state

/** Compile-only stand-in: a state holding one value. */
class ListState<T>(val value: T)
