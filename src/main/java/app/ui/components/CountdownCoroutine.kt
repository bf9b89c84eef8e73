package app.ui.components

import b0.o0_2
import kotlinx.coroutines.delay

/** Decrements the state once per second until it reaches zero. */
suspend fun countdown(secondsRemaining: o0_2) {
    // A value at or below zero never loops; each step waits one second first, so 3 ends after
    // about three seconds.
    while (secondsRemaining.h() > 0L) {
        delay(1_000L)
        secondsRemaining.i(secondsRemaining.h() - 1L)
    }
}
