package coroutinebase

/** Compile-only stand-in for a continuation handed between the copied coroutine frames. */
interface ContinuationHandle
