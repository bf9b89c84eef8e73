package app.logging

import timber.log.Timber

/** The app's debug log (Timber). */
object AppLogger {
    // Timber.d for the first-launch record (LiveStockFreshnessCheck)
    fun debug() = Timber.d("First launch time recorded")
}
