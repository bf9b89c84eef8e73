/*
 * Base for a named task with a daemon flag and optional TaskQueue.
 */
package app.net.pool

abstract class Task(
    val name: String,
    val daemon: Boolean,
) {
    var queue: TaskQueue? = null
    var nextExecuteNanos: Long = -1L

    abstract fun runOnce(): Long
    
    final override fun toString(): String = name
}
