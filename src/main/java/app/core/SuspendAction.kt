@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Coroutine body that runs block with a TaskHandler(2, scope, state); label records how far it has
 * got, so a resume after suspension continues in branch 1.
 */
class SuspendAction(
    @JvmField val block: ActionBlock,
    @JvmField val state: ActionState,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {

    @JvmField
    var label: Int = 0

    @JvmField
    var scope: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Each invoke works on a fresh copy, so label and scope are never shared between two runs
        // of the same action.
        val impl = SuspendAction(block, state, completion as Continuation<Any?>)
        impl.scope = value
        return impl
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as ActionScope, p2 as Continuation<*>) as SuspendAction).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.throwOnFailure()
                val actionScope = scope as ActionScope
                val handler = TaskHandler(2, actionScope, state)
                // Set before calling block: if it suspends, the later resume must land in branch
                // 1, which only rethrows a failure result.
                label = 1
                if (block.invoke(handler, this) === suspended) {
                    return suspended
                }
            }
            1 -> result.throwOnFailure()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
