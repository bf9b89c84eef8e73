package b0

// androidx.compose.runtime.Updater(composer).set(value, block), outlined as b0.c_2.f
fun <T, V> updaterSet(composer: androidx.compose.runtime.Composer, value: V, block: T.(V) -> Unit) =
    androidx.compose.runtime.Updater<T>(composer).set(value, block)
