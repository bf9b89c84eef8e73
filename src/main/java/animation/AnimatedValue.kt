package animation

/** Compile-only stand-in for a vector converter of an animated value. */
interface ValueConverter

/** Compile-only stand-in for an animatable value: initial value, converter, visibility threshold. */
class AnimatedValue(
    @JvmField var value: Any?,
    @JvmField val converter: ValueConverter,
    @JvmField val threshold: Any?,
    @JvmField val mask: Int,
)
