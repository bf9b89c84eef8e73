/*
 * Turns a Compose State into a one-argument callback whose behaviour is chosen by kind and which
 * reads state.value afresh on every call. Kinds 0 to 2 forward the argument to a function held in
 * the state, kind 4 draws a line along the bottom edge after the content, and every other kind
 * sets a layer's alpha from the state's number.
 */
package app.core

import androidx.compose.runtime.State
import drawing.CanvasScope
import foundation.LineStroke
import geometry.PackedOffset
import geometry.PackedSize
import graphics.LayerScope
import kotlin.jvm.internal.Lambda
import node.LayoutDrawScope
import util.Geometry

/**
 * The casts expect state.value to hold a function for kinds 0 to 2, a LineStroke for kind 4 and a
 * Number otherwise.
 */
@Suppress("UNCHECKED_CAST")
class StateBinding(@JvmField val state: State<*>, @JvmField val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val floatValue = (p1 as Number).toFloat()
                (state.value as (Any?) -> Any?).invoke(floatValue)
                Unit
            }
            // Unlike kind 0, the function's result is returned and must be a Float.
            1 -> {
                val floatValue = (p1 as Number).toFloat()
                (state.value as (Any?) -> Any?).invoke(floatValue) as Float
            }
            2 -> {
                val packed = (p1 as PackedOffset).packed
                (state.value as (Any?) -> Any?).invoke(PackedOffset(packed))
                Unit
            }
            3 -> {
                (p1 as LayerScope).setAlpha((state.value as Number).toFloat())
                Unit
            }
            4 -> {
                val scope = p1 as LayoutDrawScope
                scope.drawContent()
                // The stroke width in pixels is both the line thickness and the inset; with a
                // 100px canvas height and a 4px stroke, y is 98, so the line spans 96 to 100.
                val gap = scope.toPx((state.value as LineStroke).width)
                val canvas = scope.canvas
                // Line is centred half a stroke above the bottom edge
                val y = PackedSize.height(canvas.size()) - gap / 2
                CanvasScope.drawLine(
                    scope,
                    (state.value as LineStroke).brush,
                    Geometry.offset(0.0f, y),
                    Geometry.offset(PackedSize.width(canvas.size()), y),
                    gap,
                    0.0f,
                    496
                )
                Unit
            }
            6, 5 -> {
                (p1 as LayerScope).setAlpha((state.value as Number).toFloat())
                Unit
            }
            else -> {
                (p1 as LayerScope).setAlpha((state.value as Number).toFloat())
                Unit
            }
        }
    }
}
