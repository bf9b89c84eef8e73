package net.connect

import app.net.pool.TaskQueue
import java.net.Socket

/** Compile-only stand-in for a pooled connection. */
class RealConnection(var socket: Socket?) {
    /**
     * Starts at Long.MAX_VALUE until it is set.
     */
    var idleAtNs: Long = Long.MAX_VALUE
    /**
     * Its size is the allocation count, and now is never consulted.
     */
    val calls = mutableListOf<Any>()
    var noNewExchanges = false
}

/** Compile-only stand-in for a connection pool. */
class ConnectionPool(val keepAliveDurationNs: Long, val cleanupQueue: TaskQueue) {
    val connections = mutableListOf<RealConnection>()

    /** Number of calls still using [connection]. */
    fun allocationCount(connection: RealConnection, now: Long): Int = connection.calls.size
}
