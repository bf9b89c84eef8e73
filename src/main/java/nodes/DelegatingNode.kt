/*
 * Declares a node that records its delegates in the order added, plus the draw, semantics and
 * observer interfaces nodes implement.
 */
package nodes

import kotlinx.coroutines.CoroutineScope
import semantics.SemanticsConfig

/** Compile-only stand-in for a modifier node that delegates to other nodes. */
abstract class DelegatingNode {
    @JvmField val delegates = mutableListOf<Any>()

    fun delegateTo(node: Any) {
        delegates.add(node)
    }

    /**
     * Always null, so callers must handle a missing coroutine scope.
     */
    fun nodeScope(): CoroutineScope? = null

    open fun onAttach() {}
}

interface DrawContentScope {
    fun drawContent()
}

interface NodeCoordinates

interface DrawingNode {
    fun draw(event: DrawContentScope)
}

interface SemanticsProvidingNode {
    fun applySemantics(semanticsConfiguration: SemanticsConfig)
}

interface ObserverNode
