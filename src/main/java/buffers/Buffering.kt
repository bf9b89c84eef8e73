package buffers

import okio.BufferedSink
import okio.Sink
import okio.buffer

/** Forwards to okio's buffer(). */
object Buffering {
    @JvmStatic fun wrap(sink: Sink): BufferedSink = sink.buffer()
}
