package magnifier

import nodes.DrawContentScope
import nodes.NodeCoordinates
import semantics.SemanticsConfig
import semantics.SemanticsKey

/** Compile-only stand-in for a platform magnifier. */
interface MagnifierPlatform

object Api28MagnifierPlatform : MagnifierPlatform

object StandardMagnifierPlatform : MagnifierPlatform

/** Compile-only stand-in for the magnifier node a text field delegates to. */
class MagnifierNode(@JvmField val sourceCenter: Any?, @JvmField val onSizeChanged: Any?, @JvmField val platform: MagnifierPlatform) {
    /**
     * The drawing, placement and semantics calls all have empty bodies and change nothing.
     */
    fun draw(scope: DrawContentScope) {}

    fun onPositioned(coordinates: NodeCoordinates) {}

    fun applySemantics(config: SemanticsConfig) {}
}

object MagnifierSupport {
    /**
     * One shared key, whose name is the label the position is published under in semantics.
     */
    @JvmField val POSITION_KEY = SemanticsKey("MagnifierPositionInRoot")
}
