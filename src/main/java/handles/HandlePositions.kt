package handles

import app.textfield.TextFieldSelection
import measure.FieldLayout
import measure.FieldState

/** Compile-only stand-in: the magnifier centre of a selection, as a packed offset. */
object HandlePositions {
    /** Unspecified offset: nothing here knows where the handle is. */
    @JvmStatic
    fun compute(state: FieldState, selection: TextFieldSelection, layout: FieldLayout, size: Long): Long = 9205357640488583168L
}
