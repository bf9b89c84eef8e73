package results

/** Compile-only stand-in: rethrows the failure a resumed coroutine result carries. */
object ResultChecks {
    @JvmStatic
    fun rethrowFailure(result: Any?) {
        if (result is Throwable) throw result
    }
}
