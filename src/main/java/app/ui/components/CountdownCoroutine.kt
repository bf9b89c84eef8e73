package app.ui.components

import androidx.compose.runtime.MutableLongState
import kotlinx.coroutines.delay

/** Decrements the state once per second until it reaches zero. */
suspend fun countdown(secondsRemaining: MutableLongState) {
    // A value at or below zero never loops; each step waits one second first, so 3 ends after
    // about three seconds.
    while (secondsRemaining.longValue > 0L) {
        delay(1_000L)
        secondsRemaining.longValue = secondsRemaining.longValue - 1L
    }
}
