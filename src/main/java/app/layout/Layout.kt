package app.layout

import app.node.Node

/** Compile-only stand-ins for a subcomposition's slot state. */
interface Provider {
    fun state(): ProviderState
}

class ProviderState(val root: Node, var childCount: Int, val nodeStates: SlotMarks)

/** Slot marks: one byte per slot packed in [metadata], the slot states in [values]. */
class SlotMarks(val metadata: LongArray, val values: Array<Any?>)

class SlotState {
    var needsRecompose = false
}
