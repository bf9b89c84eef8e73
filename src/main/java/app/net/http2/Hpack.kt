package app.net.http2

import java.io.IOException

/** Name shim for OkHttp's HPACK header. */
typealias Header = okhttp3.internal.http2.Header

/** The entry size HPACK counts for a header (32 + name + value). */
val Header.size: Int get() = hpackSize

/** Forwards to OkHttp's static header table. */
object HpackDraft18 {
    val STATIC_HEADER_TABLE: Array<Header> get() = okhttp3.internal.http2.Hpack.STATIC_HEADER_TABLE
}

/** A task body. */
typealias Action = () -> Unit

/** Compile-only stand-in for an HTTP/2 connection: its frame writer and close. */
class Http2Connection(val writer: Writer) {
    class Writer {
        fun ping(payload1: Int, payload2: Int, ack: Boolean) {}
    }

    fun close(connectionCode: Int, streamCode: Int, cause: IOException?) {}
}
