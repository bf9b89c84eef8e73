package G4

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

// kotlinx.coroutines.flow.MutableStateFlow of the pro flag
typealias j0_2 = MutableStateFlow<Boolean>

// kotlinx.coroutines.flow.ReadonlyStateFlow: a read-only view of a state flow
class U(flow: StateFlow<Boolean>) : StateFlow<Boolean> by flow

// kotlinx.coroutines.flow.FlowKt
object Z_2 {
    // MutableStateFlow(value)
    fun <T> b(value: T) = MutableStateFlow(value)
}
