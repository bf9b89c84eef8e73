package coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart

/** Compile-only stand-in for a job that can be cancelled. */
interface Cancellable {
    fun cancel(cause: Throwable?)
}

/** Compile-only stand-in for a launched job. */
interface LaunchedTask : Cancellable

/** Compile-only stand-in for launch: records the block and returns its job. */
object Launcher {
    /**
     * The block is never run, and the returned job's cancel does nothing.
     */
    @JvmStatic
    fun launch(scope: CoroutineScope?, context: Any?, start: CoroutineStart?, block: Any?, mask: Int): LaunchedTask =
        object : LaunchedTask {
            override fun cancel(cause: Throwable?) {}
        }
}
