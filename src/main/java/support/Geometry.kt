@file:JvmName("GeometryKt")

package support

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.unit.dp
import app.ui.ripple.RippleHostView
import androidx.compose.ui.geometry.Offset as ComposeOffset
import androidx.compose.ui.geometry.Size as ComposeSize
import androidx.compose.ui.graphics.Color as ComposeColor

// Shims for the ripple copy: Java cannot call the mangled members of Compose's value classes
// (Color, Offset, Size, Dp), so these take and give the packed Long forms and forward to Compose.

/** Packs two Floats as Compose packs an Offset or a Size. */
fun offsetOf(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

/**
 * The upper 32 bits hold the first Float (x or width), as offsetOf packs them. For example,
 * offsetOf(1f, 2f) is 0x3F800000_40000000, so high gives 1f and low gives 2f.
 */
private fun high(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

/**
 * toInt keeps only the lower 32 bits, which hold the second Float (y or height).
 */
private fun low(packed: Long): Float = Float.fromBits(packed.toInt())

/** A Compose Color held as its packed Long [value] (the Compose compiler adds its $stable field). */
class Color(@JvmField val value: Long) {
    companion object {
        /**
         * Compose's Color value is a ULong, and toLong keeps the same 64 bits for Java.
         */
        @JvmField val Black: Long = ComposeColor.Black.value.toLong()
        @JvmField val Unspecified: Long = ComposeColor.Unspecified.value.toLong()
    }
}

object ColorKt {
    /**
     * toULong undoes the toLong in Color, so the bits reach Compose unchanged.
     */
    @JvmStatic fun luminance(color: Long): Float = ComposeColor(color.toULong()).luminance()
}

object Offset {
    @JvmStatic fun getDistance(packed: Long): Float = ComposeOffset(high(packed), low(packed)).getDistance()
}

object Size {
    @JvmStatic fun getWidth(packed: Long): Float = ComposeSize(high(packed), low(packed)).width

    @JvmStatic fun getHeight(packed: Long): Float = ComposeSize(high(packed), low(packed)).height
}

/** Converts Dp values (as Floats) to pixels. */
interface Density {
    fun toPx(value: Float): Float
}

/** The draw scope an indication draws in, with the canvas scope beneath it. */
class LayoutNodeDrawScope(@JvmField val scope: ContentDrawScope) : Density {
    @JvmField val canvasDrawScope = CanvasDrawScope(scope)

    /**
     * Reads value as Dp and converts it with the wrapped scope's density.
     */
    override fun toPx(value: Float): Float = with(scope) { value.dp.toPx() }

    fun drawContent() = scope.drawContent()
}

/** The size, pixel rounding and draw parameters of a draw scope. */
class CanvasDrawScope(private val scope: DrawScope) {
    @JvmField val drawParams: DrawContext = scope.drawContext

    /**
     * The size comes back packed as offsetOf packs it; read it with Size.getWidth and
     * Size.getHeight.
     */
    fun getSize(): Long = offsetOf(scope.size.width, scope.size.height)

    fun roundToPx(value: Float): Int = with(scope) { value.dp.roundToPx() }
}

/** The ripple hosts in use, both ways: indication to host and host to indication. */
class RippleHostMap {
    /**
     * These are insertion-ordered maps, so iteration follows the order in which entries were
     * added.
     */
    @JvmField val indicationToHost = LinkedHashMap<Any, RippleHostView>()
    @JvmField val hostToIndication = LinkedHashMap<RippleHostView, Any>()
}
