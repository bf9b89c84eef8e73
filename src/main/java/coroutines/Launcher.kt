package coroutines

/** Compile-only stand-in for a coroutine scope. */
interface TaskScope

/** Compile-only stand-in for a job that can be cancelled. */
interface Cancellable {
    fun cancel(cause: Throwable?)
}

/** Compile-only stand-in for a launched job. */
interface LaunchedTask : Cancellable

/** Start modes of a launch, as in kotlinx.coroutines.CoroutineStart. */
enum class StartMode { DEFAULT, LAZY, ATOMIC, UNDISPATCHED }

/** Compile-only stand-in for launch: records the block and returns its job. */
object Launcher {
    @JvmStatic
    fun launch(scope: TaskScope?, context: Any?, start: StartMode?, block: Any?, mask: Int): LaunchedTask =
        object : LaunchedTask {
            override fun cancel(cause: Throwable?) {}
        }
}
