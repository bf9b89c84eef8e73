package app.material

/** Compile-only stand-in for a panel's state: its spec and offset. */
class PanelState(val spec: Any?, val offset: Float)

/** Compile-only stand-in for a value source. */
interface Source {
    /**
     * The result is nullable, so every caller must handle null.
     */
    fun read(): Any?
}
