package app.core

import kotlinx.coroutines.CoroutineScope

/** Compile-only stand-ins for the values the merged lambdas of this package capture. */
class PathStep(val key: Any?)

class PanelSpec

/** Owner of a fling node: the scope its fling runs in. */
interface FlingOwner {
    fun coroutineScope(): CoroutineScope
}

class FlingNode(val owner: FlingOwner)

/** The fling of [node] at a packed velocity. */
class FlingTask(val node: FlingNode, val velocity: Long, val completion: Any?)

/** Something that runs one suspending task. */
interface TaskOwner {
    suspend fun execute()
}
