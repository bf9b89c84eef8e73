package graphics

/** Compile-only stand-in for a graphics layer scope. */
interface LayerScope {
    /**
     * Opacity from 0 (transparent) to 1 (opaque).
     */
    fun setAlpha(alpha: Float)
}
