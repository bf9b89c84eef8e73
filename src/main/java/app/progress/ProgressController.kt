package app.progress

// Compile-only: the holder of a progress animation that ForwardingCollector kind 2 drives.
interface ProgressController {
    val animatable: Progress

    /**
     * Only setProgress is exposed; the current progress cannot be read back through it.
     */
    interface Progress {
        fun setProgress(progress: Float)
    }
}
