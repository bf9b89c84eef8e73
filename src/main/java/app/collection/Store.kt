package app.collection

/** Compile-only stand-in: a node's children, held in a vector. */
class Store(val vector: MutableList<Any?>)
