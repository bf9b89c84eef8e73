package app.net.pool

/** Compile-only stand-in for a queue of scheduled tasks. */
class TaskQueue {
    val tasks = mutableListOf<Task>()

    /**
     * Only empties the list; removed tasks are not run.
     */
    fun cancelAll() {
        tasks.clear()
    }
}
