package app.platform

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

/** Compile-only stand-ins for platform bookkeeping. */
class Cell(var pending: Any?)

/**
 * Holds a State rather than a value, so readers see later changes.
 */
class EmptyHolder(val state: State<Any?>)

class Frame(val scope: CoroutineScope)
