package runtime

/** Compile-only stand-in for a composer. */
interface ComposerHandle

/** Compile-only stand-in for a state read by value. */
interface ValueState {
    val value: Any?
}
