package app.input

import android.view.View
import androidx.compose.runtime.mutableStateOf

/** Compile-only stand-ins for the text input service copy. */
interface ConnectionHost {
    val view: View
}

interface InputServiceOwner {
    val host: Any?
}

interface SessionFactory {
    fun create(): Any?
}

interface LayoutOwner {
    val layoutState: LayoutState
}

/** The text and constraints a layout is made from, and the layout step. */
class LayoutState {
    val textInput = mutableStateOf<Any?>(null)
    val layoutInput = mutableStateOf<Any?>(null)

    fun layout(input: Any, constraints: Any): Any? = null
}
