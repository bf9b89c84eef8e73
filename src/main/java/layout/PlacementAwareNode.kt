package layout

import nodes.NodeCoordinates

/** Compile-only stand-in for a node told where it is placed. */
interface PlacementAwareNode {
    /**
     * Called with the node's coordinates once it has been placed.
     */
    fun onPositioned(pointerEvent: NodeCoordinates)
}
