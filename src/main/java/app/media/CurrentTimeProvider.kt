package app.media

/** Return the current time in milliseconds. */
object CurrentTimeProvider : () -> Long {
    override fun invoke(): Long {
        // Wall-clock time, so it can jump if the device clock changes.
        return System.currentTimeMillis()
    }
}
