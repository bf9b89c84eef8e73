/*
 * Declares the layout-node shapes used for remeasuring and invalidation. A node holds a delegate
 * with a measure pass and an optional lookahead pass, each with a childrenDirty flag, and a chain
 * whose head is untyped.
 */
package app.node

import app.graphics.LayerScope

/** Compile-only stand-ins for the layout node copy. */
interface Action {
    fun invoke(): Any?
}

interface Child {
    val isAttached: Boolean

    fun updateConsumer()
}

class Pass {
    var childrenDirty = false
}

class LayoutDelegate(val measurePass: Pass, val lookaheadPass: Pass?)

class NodeChain(val head: Any?)

abstract class Node(val layoutDelegate: LayoutDelegate, val nodes: NodeChain) {
    abstract fun children(): Any

    abstract fun isMeasurePending(): Boolean

    companion object {
        fun requestRemeasure(node: Node, forceRequest: Boolean, mask: Int) {}
    }
}

object Root {
    lateinit var layerScope: LayerScope
}

fun invalidateMeasurement(node: Any) {}

fun invalidatePlacement(node: Any) {}

fun invalidateDraw(node: Any) {}
