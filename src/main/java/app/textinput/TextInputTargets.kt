package app.textinput

import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.compose.runtime.MutableState

// Compile-only: the text-input holders that ForwardingCollector kinds 3, 5 and 6 drive.
interface StylusHandwritingTarget {
    val view: View
    fun inputMethodManager(): InputMethodManager
}

interface CursorAnchorHolder {
    val session: StylusHandwritingTarget
}

interface DialogState {
    /**
     * MutableState: writing visible recomposes whatever reads it.
     */
    val visible: MutableState<Boolean>
}
