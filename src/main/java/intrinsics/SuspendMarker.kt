package intrinsics

/** Compile-only stand-in for the marker a suspended coroutine body returns. */
enum class SuspendMarker { COROUTINE_SUSPENDED }
