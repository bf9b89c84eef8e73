/*
 * Runs one of three jobs chosen by kind, each casting payload to the type it needs: kind 0 invokes
 * an Action, kind 1 sweeps a ConnectionPool for idle connections, and any other kind pings an
 * Http2Connection and closes it if the write fails. The secondary constructor builds the pool
 * sweep. runOnce gives -1 for the one-shot jobs and, for the sweep, 0 or a nanosecond figure based
 * on keepAliveDurationNs.
 */
package app.net.pool

import net.connect.ConnectionPool
import net.connect.RealConnection
import app.net.http2.Action
import app.net.http2.Http2Connection
import okhttp3.internal.closeQuietly
import java.io.IOException

class PooledTask(
    name: String,
    val payload: Any,
    val kind: Int,
) : Task(name, true) {
    constructor(pool: ConnectionPool, name: String) : this(name, pool, 1)

    override fun runOnce(): Long {
        return when (kind) {
            0 -> {
                (payload as Action).invoke()
                -1L
            }
            1 -> {
                val pool = payload as ConnectionPool
                val now = System.nanoTime()
                var longest: Pair<RealConnection, Long>? = null
                var inUse = 0
                var idle = 0

                for (connection in pool.connections) {
                    synchronized(connection) {
                        if (pool.allocationCount(connection, now) > 0) {
                            inUse++
                        } else {
                            idle++
                            val idleDuration = now - connection.idleAtNs
                            val current = longest
                            if (current == null || idleDuration > current.second) {
                                longest = connection to idleDuration
                            }
                        }
                    }
                }

                val currentLongest = longest
                // The longest-idle connection is evicted once it has been idle for at least the
                // keep-alive time, or sooner when more than five connections are idle.
                if (currentLongest != null && (currentLongest.second >= pool.keepAliveDurationNs || idle > 5)) {
                    val connection = currentLongest.first
                    val shouldRemove = synchronized(connection) {
                        if (connection.calls.isNotEmpty()) return@synchronized false
                        // The scan stored now minus idleAtNs, so this sum equals now only if
                        // idleAtNs is unchanged; a connection reused and released since the scan
                        // is kept.
                        if (connection.idleAtNs + currentLongest.second != now) return@synchronized false
                        connection.noNewExchanges = true
                        pool.connections.remove(connection)
                        true
                    }
                    if (shouldRemove) {
                        // The socket is closed after the connection's lock has been released.
                        connection.socket!!.closeQuietly()
                        if (pool.connections.isEmpty()) pool.cleanupQueue.cancelAll()
                        return 0L
                    }
                    return 0L
                }

                if (idle > 0) {
                    // longest is always set when idle is positive; with a 300 s keep-alive and a
                    // longest idle of 120 s this returns 180 s in nanoseconds.
                    pool.keepAliveDurationNs - currentLongest!!.second
                } else if (inUse > 0) {
                    pool.keepAliveDurationNs
                } else {
                    -1L
                }
            }
            else -> {
                val connection = payload as Http2Connection
                try {
                    connection.writer.ping(2, 0, false)
                } catch (error: IOException) {
                    connection.close(2, 2, error)
                }
                -1L
            }
        }
    }
}
