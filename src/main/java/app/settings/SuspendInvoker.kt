/*
 * Holds a suspend block and runs it on each invoke call, returning its result.
 */
package app.settings

class SuspendInvoker(private val block: suspend () -> Any?) {
    suspend fun invoke(): Any? = block()
}
