package app.settings

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.AbstractFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

// Compile-only counterparts of DataStore's internal read states and store, which the library copies
// in this package (PreferenceLoader, TierSetCollector kind 0, ForwardingCollector kind 0) refer to.
sealed class State<out T>
class Data<T>(val value: T) : State<T>()
object Initial : State<Nothing>()
class ReadException<T>(val readException: Throwable) : State<T>()
class Final<T>(val finalException: Throwable) : State<T>()

class StateHolder<T>(initial: State<T>) {
    val flow = MutableStateFlow(initial)
    /**
     * Reads the flow's current value, which always exists, so it never suspends.
     */
    val value: State<T> get() = flow.value
}

abstract class PreferenceRepository(val scope: CoroutineScope) {
    /**
     * Starts in Initial; only later writes to the flow change it.
     */
    val stateHolder = StateHolder<Any?>(Initial)
    abstract suspend fun readState(): State<Any?>
    abstract suspend fun refresh(force: Boolean)
    abstract suspend fun onCollectStart()
    abstract suspend fun onCollectEnd()
}

// kotlinx.coroutines' internal AbortFlowException: ends a collection early
class AbortFlowException(val owner: FlowCollector<*>) : kotlinx.coroutines.CancellationException("Flow was aborted")
