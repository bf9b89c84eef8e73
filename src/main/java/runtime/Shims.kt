package runtime

// androidx.compose.runtime.Updater(composer).set(value, block), which Java reaches through RuntimeHelpers.updaterSet
fun <T, V> updaterSet(composer: androidx.compose.runtime.Composer, value: V, block: T.(V) -> Unit) =
    androidx.compose.runtime.Updater<T>(composer).set(value, block)
