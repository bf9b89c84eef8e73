package app.lifecycle

import androidx.lifecycle.Lifecycle
import kotlin.coroutines.Continuation

/**
 * Compile-only: the JVM form (lifecycle, continuation) of lifecycle's suspending whenStarted, which
 * app.media.SuspendContinuation resumes; the library itself runs the real one.
 */
fun whenStarted(lifecycle: Lifecycle?, continuation: Continuation<Any?>): Any? =
    throw UnsupportedOperationException("whenStarted is run by androidx.lifecycle")
