package app.net.http2

/** HTTP/2 connection settings. */
internal class Settings {
    /** Bitfield of which flags that values contains. */
    private var presentFlags = 0
    private val values = IntArray(COUNT)

    /** Returns the initial flow-control window size, or 65535 when it was never set. */
    fun getInitialWindowSize(): Int {
        // Infix calls share precedence and group left, so this is (1 shl 7) and presentFlags.
        val bit = 1 shl Settings.INITIAL_WINDOW_SIZE and presentFlags
        return if (bit != 0) values[Settings.INITIAL_WINDOW_SIZE] else 65535
    }

    /** Updates this with the set flags and values from `other`.  */
    fun merge(other: Settings) {
        for (i in 0 until Settings.COUNT) {
            // Only settings present in other are copied; absent ones keep this object's value.
            if (1 shl i and other.presentFlags == 0) continue
            set(i, other.values[i])
        }
    }

    operator fun set(id: Int, value: Int) {
        // Ids outside 0 until COUNT are ignored silently.
        if (id in values.indices) {
            presentFlags = presentFlags or (1 shl id)
            values[id] = value
        }
    }

    companion object {
        /** Count of settings constants to size our data structure reasonably.  */
        const val COUNT = 10

        /** Sender's initial window size in bytes for stream-level flow control.  */
        const val INITIAL_WINDOW_SIZE = 7
    }
}
