package app.text

/** Compile-only stand-in for the value the identity lambda returns. */
class Work
