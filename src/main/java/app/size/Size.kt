package app.size

/** How an image is scaled into its target. */
enum class ScaleMode { FILL, FIT }

/** Compile-only stand-in for a target size; [ORIGINAL] keeps the source size. */
class TargetSize(val width: Any?, val height: Any?) {
    companion object {
        /**
         * Both dimensions null mean the source size.
         */
        val ORIGINAL = TargetSize(null, null)
    }
}
