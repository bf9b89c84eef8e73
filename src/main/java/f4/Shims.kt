package f4

// kotlin.collections.MapsKt
object A_2 {
    // Map.getValue(key)
    fun <K, V> P(key: K, map: Map<K, V>): V = map.getValue(key)
}

// kotlin.collections.EmptyMap
object v_2 {
    // emptyMap()
    val k: Map<String, Int> = emptyMap()
}
