package app.textfield

import androidx.compose.runtime.State
import input.InputSource
import kotlin.coroutines.Continuation

/** Compile-only stand-in for a text field's selection state and its observers. */
abstract class TextFieldSelection {
    abstract val handleState: State<Any?>

    abstract fun observeTextChanges(continuation: Continuation<Any?>): Any?

    abstract fun observeSelectionChanges(continuation: Continuation<Any?>): Any?

    abstract fun observeLayoutChanges(continuation: Continuation<Any?>): Any?
}

/** Compile-only stand-ins for the gesture and observer jobs a selection launches. */
class ControllerInputJob(@JvmField val input: InputSource, @JvmField val owner: TextFieldSelection, @JvmField val completion: Continuation<*>?)

/**
 * Handle and cursor jobs also carry enabled, fixed when the job is created.
 */
class ControllerHandleJob(
    @JvmField val input: InputSource,
    @JvmField val owner: TextFieldSelection,
    @JvmField val completion: Continuation<*>?,
    @JvmField val enabled: Boolean,
)

class ControllerCursorJob(
    @JvmField val input: InputSource,
    @JvmField val owner: TextFieldSelection,
    @JvmField val completion: Continuation<*>?,
    @JvmField val enabled: Boolean,
)

/**
 * State and layout jobs need no input source, only the owner.
 */
class ControllerStateJob(@JvmField val owner: TextFieldSelection, @JvmField val completion: Continuation<*>?)

class ControllerLayoutJob(@JvmField val owner: TextFieldSelection, @JvmField val completion: Continuation<*>?)

/** Compile-only stand-ins for the magnifier node's callbacks and its update job. */
class MagnifierCallback(@JvmField val node: TextFieldModifierNode, @JvmField val kind: Int)

class MagnifierUpdateJob(@JvmField val node: TextFieldModifierNode, @JvmField val completion: Continuation<*>?)
