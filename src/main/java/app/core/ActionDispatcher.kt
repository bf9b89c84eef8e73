/*
 * Adapts a bound function reference into a two-argument callback whose branch is picked by kind:
 * kind 0 starts a FlingTask for the receiver node, and any other kind invokes composable content
 * with a Composer and an int.
 */
package app.core

import androidx.compose.runtime.Composer
import composable.ComposableContent
import coroutines.Launcher
import unit.PackedVelocity

class ActionDispatcher(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val kind: Int,
) : kotlin.jvm.internal.AdaptedFunctionReference(arity, receiver, owner, name, signature, flags), (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val packed = (p1 as PackedVelocity).packed
                val node = this.receiver as FlingNode
                Launcher.launch(node.owner.coroutineScope(), null, null, FlingTask(node, packed, null), 3)
            }
            else -> {
                (this.receiver as ComposableContent).invoke(p1 as Composer, (p2 as Number).toInt())
            }
        }
        // Neither branch returns a value, so callers always receive Unit.
        return Unit
    }
}
