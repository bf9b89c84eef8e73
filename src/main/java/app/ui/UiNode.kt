package app.ui

/** Compile-only stand-in for an attached modifier node. */
interface UiNode {
    /**
     * Whether the node is currently attached.
     */
    val isAttached: Boolean
}
