package b0

import androidx.compose.runtime.MutableState

// androidx.compose.runtime.MutableState
typealias i0_2<T> = MutableState<T>

// androidx.compose.runtime.Updater(composer).set(value, block), outlined as b0.c_2.f
fun <T, V> updaterSet(composer: androidx.compose.runtime.Composer, value: V, block: T.(V) -> Unit) =
    androidx.compose.runtime.Updater<T>(composer).set(value, block)

// androidx.compose.runtime.MutableLongState (read with h() = longValue, written with i(v); see app.ui.components)
typealias o0_2 = androidx.compose.runtime.MutableLongState
