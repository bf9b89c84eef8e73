package app.handles

import app.textfield.TextFieldSelection
import handles.HandlePositions
import measure.FieldLayout
import measure.FieldState

/** Forwards to [HandlePositions.compute] (one computation under two names). */
fun calculateCenter(state: FieldState, selection: TextFieldSelection, layout: FieldLayout, size: Long): Long =
    HandlePositions.compute(state, selection, layout, size)
