package app.textfield

import androidx.compose.runtime.State
import coroutinebase.ContinuationHandle
import coroutineimpl.SuspendFrame
import input.InputSource

/** Compile-only stand-in for a text field's selection state and its observers. */
abstract class TextFieldSelection {
    abstract val handleState: State<Any?>

    abstract fun observeTextChanges(continuation: SuspendFrame): Any?

    abstract fun observeSelectionChanges(continuation: SuspendFrame): Any?

    abstract fun observeLayoutChanges(continuation: SuspendFrame): Any?
}

/** Compile-only stand-ins for the gesture and observer jobs a selection launches. */
class ControllerInputJob(@JvmField val input: InputSource, @JvmField val owner: TextFieldSelection, @JvmField val completion: ContinuationHandle?)

class ControllerHandleJob(
    @JvmField val input: InputSource,
    @JvmField val owner: TextFieldSelection,
    @JvmField val completion: ContinuationHandle?,
    @JvmField val enabled: Boolean,
)

class ControllerCursorJob(
    @JvmField val input: InputSource,
    @JvmField val owner: TextFieldSelection,
    @JvmField val completion: ContinuationHandle?,
    @JvmField val enabled: Boolean,
)

class ControllerStateJob(@JvmField val owner: TextFieldSelection, @JvmField val completion: ContinuationHandle?)

class ControllerLayoutJob(@JvmField val owner: TextFieldSelection, @JvmField val completion: ContinuationHandle?)

/** Compile-only stand-ins for the magnifier node's callbacks and its update job. */
class MagnifierCallback(@JvmField val node: TextFieldModifierNode, @JvmField val kind: Int)

class MagnifierUpdateJob(@JvmField val node: TextFieldModifierNode, @JvmField val completion: ContinuationHandle?)
