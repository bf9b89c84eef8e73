package ranges

/** Forwards to coerceIn. */
object Bounds {
    @JvmStatic fun clamp(value: Long, min: Long, max: Long): Long = value.coerceIn(min, max)
}
