package layers

import support.LayoutNodeDrawScope

/** Compile-only stand-in for the hover/focus/drag state layer of a ripple; it draws nothing. */
class StateLayer(@JvmField val bounded: Boolean, @JvmField val rippleAlpha: () -> Any?) {
    /**
     * The radius and color are accepted unread, and drawScope is left untouched.
     */
    fun drawLayer(drawScope: LayoutNodeDrawScope, radius: Float, color: Long) {}
}
