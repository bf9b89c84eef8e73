package app.invalidation

import app.node.Child

/** Compile-only stand-in: the composition-local consumers to update after nodes were removed or inserted. */
class Diff {
    var invalidated = false
    val removedNodes = NodeVector()
    val removedKeys = NodeVector()
    val insertedNodes = NodeVector()
    val insertedKeys = NodeVector()

    companion object {
        fun invalidateConsumers(node: Any, key: LocalKey, consumers: MutableSet<Child>) {
            if (node is Child) consumers.add(node)
        }
    }
}

/** Compile-only stand-in for a composition-local key. */
interface LocalKey

/** Compile-only stand-in for a node vector: [size] items at the front of [content]. */
class NodeVector {
    var content = arrayOfNulls<Any?>(16)
    var size = 0

    fun clear() {
        content.fill(null)
        size = 0
    }
}
