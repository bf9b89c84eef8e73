package drawing

/** Compile-only stand-in for drawLine with its default mask. */
object CanvasScope {
    /**
     * start and end are packed offsets. Nothing is drawn.
     */
    fun drawLine(scope: Any, brush: Any?, start: Long, end: Long, strokeWidth: Float, miter: Float, mask: Int) {}
}
