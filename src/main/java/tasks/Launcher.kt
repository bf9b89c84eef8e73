package tasks

import kotlinx.coroutines.CoroutineScope

/** Compile-only stand-in for launch with its default mask: it records nothing and starts nothing. */
object Launcher {
    fun launch(scope: CoroutineScope, context: Any?, start: Any?, block: Any?, mask: Int): Any? = null
}
