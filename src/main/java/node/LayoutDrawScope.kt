package node

/** Compile-only stand-in for a content draw scope. */
interface LayoutDrawScope {
    val canvas: CanvasHandle

    fun drawContent()

    fun toPx(value: Float): Float
}

/** Compile-only stand-in for a canvas with a packed size. */
interface CanvasHandle {
    /**
     * Both dimensions come back in one Long, so read them as a pair, never as one number.
     */
    fun size(): Long
}
