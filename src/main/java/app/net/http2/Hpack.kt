package app.net.http2

import java.io.IOException

/** A task body. */
typealias Action = () -> Unit

/** Compile-only stand-in for an HTTP/2 connection: its frame writer and close. */
class Http2Connection(val writer: Writer) {
    class Writer {
        /**
         * Two 32-bit halves make up the 8-byte PING payload; ack marks a reply.
         */
        fun ping(payload1: Int, payload2: Int, ack: Boolean) {}
    }

    fun close(connectionCode: Int, streamCode: Int, cause: IOException?) {}
}
