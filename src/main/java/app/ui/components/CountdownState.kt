package app.ui.components

import androidx.compose.runtime.MutableLongState

// MutableLongState.longValue under the R8 accessor names countdown() calls on b0.o0_2

// get longValue
internal fun MutableLongState.h(): Long = longValue

// set longValue
internal fun MutableLongState.i(value: Long) {
    longValue = value
}
