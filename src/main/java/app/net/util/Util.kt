package app.net.util

import okhttp3.internal.closeQuietly
import java.net.Socket

/** Forwards to OkHttp's closeQuietly. */
object Util {
    fun closeQuietly(socket: Socket) = socket.closeQuietly()
}
