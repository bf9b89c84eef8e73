package app.util

import app.size.ScaleMode

/** Compile-only stand-in: a dimension in pixels; an undefined one is the extreme bound for [scale]. */
fun toPixels(dimension: Any?, scale: ScaleMode): Int =
    dimension as? Int ?: if (scale == ScaleMode.FILL) Int.MIN_VALUE else Int.MAX_VALUE
