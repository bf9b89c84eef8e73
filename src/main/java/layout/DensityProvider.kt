package layout

import androidx.compose.ui.unit.Density
import nodes.NodeCoordinates

/** Name shim for Density. */
interface DensityProvider : Density

/** Compile-only stand-in for a node told where it is placed. */
interface PlacementAwareNode {
    fun onPositioned(pointerEvent: NodeCoordinates)
}
