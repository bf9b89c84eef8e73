package b0

import androidx.compose.runtime.MutableState

// androidx.compose.runtime.MutableState under its own simple name (StockScreenKt imports b0.MutableState)
typealias MutableState<T> = androidx.compose.runtime.MutableState<T>

// androidx.compose.runtime.RecomposeScopeImpl as the public face of the scope endRestartGroup() returns
typealias RecomposeScopeImpl = androidx.compose.runtime.ScopeUpdateScope

// androidx.compose.runtime.Updater(composer).set(value, block), outlined as b0.c_2.f
fun <T, V> updaterSet(composer: androidx.compose.runtime.Composer, value: V, block: T.(V) -> Unit) =
    androidx.compose.runtime.Updater<T>(composer).set(value, block)
